#!/usr/bin/env bash
# The start: builds, runs the backend replacement and the app in Robolectric, then performs the steps given (see README).
cd "$(dirname "$0")"
steps=""
for step in "$@"; do steps+=" '${step//\'/}'"; done
exec mvn -q -DskipTests test-compile exec:exec -Dexec.executable=java -Dexec.classpathScope=test \
    -Dexec.args="-Drobolectric.usePreinstrumentedJars=false -classpath %classpath com.evlavik.fresh.PhoneRun$steps"
