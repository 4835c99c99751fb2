package com.evlavik.common.utils.photoUtils;

import android.app.Activity;

import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

public class PhotoChooseUtils {

    /**
     * Creates the dialog for the Activity passed on each call, so no closed Activity is kept;
     * builder padding and corner settings are applied every time.
     */
    public static void showChoose(Activity mActivity, List<String> item) {
        PromptDialog promptDialog = new PromptDialog(mActivity);
        promptDialog.getAlertDefaultBuilder().sheetCellPad(13).round(0);
    }

}
