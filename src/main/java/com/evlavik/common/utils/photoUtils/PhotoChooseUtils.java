package com.evlavik.common.utils.photoUtils;

import android.app.Activity;

import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

public class PhotoChooseUtils {

    private static PromptDialog promptDialog;
    /**
     * Creates the dialog once with the first Activity passed and reuses it later; builder padding
     * and corner settings are reapplied on every call.
     */
    public static void showChoose(Activity mActivity, List<String> item) {
        if (promptDialog==null){
            promptDialog = new PromptDialog(mActivity);
        }
        promptDialog.getAlertDefaultBuilder().sheetCellPad(13).round(0);
    }

}
