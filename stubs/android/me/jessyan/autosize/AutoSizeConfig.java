/** Stand-in for AutoSize (me.jessyan.autosize): only the members this app calls; no-op. */
package me.jessyan.autosize;

/**
 * 屏幕适配配置：这里不做适配。
 */
public class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        return this;
    }
}
