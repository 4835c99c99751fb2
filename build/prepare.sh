#!/usr/bin/env bash
# Puts the AARs' classes on the class path and links the resources with Debian's aapt (run by maven-antrun in generate-sources).
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/aar" "$T/generated-sources/r"

# 1. classes.jar of each AAR: compile/runtime ones into classes, test-only ones into test-classes
res_args=() packages=com.evlavik.common
for aar in "$T"/aars/*.aar "$T"/test-aars/*.aar; do
    name=$(basename "$aar" .aar)
    dest=$T/classes
    if [[ $aar == */test-aars/* ]]; then
        [[ -e $T/aars/$name.aar ]] && continue
        dest=$T/test-classes
    fi
    dir=$T/aar/$name
    if [[ ! -d $dir ]]; then
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        [[ -f $dir/classes.jar ]] && unzip -qo "$dir/classes.jar" -d "$dest" -x 'META-INF/*' >/dev/null || [[ $? == 11 ]]
    fi
    if [[ $dest == "$T/classes" && -d $dir/res ]]; then
        res_args+=(-S "$dir/res")
        packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    fi
done

# 2. R classes and the resource table
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$packages" -F "$T/resources.ap_"

# 3. Robolectric loads the app's manifest and resources from here
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.evlavik.fresh
EOF
