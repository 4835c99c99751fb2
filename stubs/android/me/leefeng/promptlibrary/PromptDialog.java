/** Stand-in for promptlibrary (me.leefeng.promptlibrary): only the members this app calls; no-op. */
package me.leefeng.promptlibrary;

import android.app.Activity;

/**
 * 提示对话框：本应用只设置外观，不显示，故不做任何事。
 */
public class PromptDialog {

    public PromptDialog(Activity context) {
    }

    /** 外观设置直接在本对象上链式调用 */
    public PromptDialog getAlertDefaultBuilder() {
        return this;
    }

    public PromptDialog sheetCellPad(float pad) {
        return this;
    }

    public PromptDialog round(float round) {
        return this;
    }
}
