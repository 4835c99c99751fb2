/** Stand-in for PictureSelector 2.x (com.luck.picture.lib): the picker chain is never reached in this app, so it only compiles. */
package com.luck.picture.lib;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 图片选择：本应用无调用路径，链式设置全部忽略，forResult 不打开任何界面。
 */
public class PictureSelector {

    public static PictureSelector create(Activity activity) {
        return new PictureSelector();
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector();
    }

    /**
     * Returns this same object and keeps no settings, whereas PictureSelector returns a separate
     * selection model that collects the options below.
     */
    public PictureSelector openGallery(int mimeType) {
        return this;
    }

    public PictureSelector openCamera(int mimeType) {
        return this;
    }

    public PictureSelector maxSelectNum(int num) {
        return this;
    }

    public PictureSelector minSelectNum(int num) {
        return this;
    }

    public PictureSelector imageSpanCount(int count) {
        return this;
    }

    public PictureSelector selectionMode(int mode) {
        return this;
    }

    public PictureSelector previewImage(boolean enable) {
        return this;
    }

    public PictureSelector isCamera(boolean enable) {
        return this;
    }

    public PictureSelector isZoomAnim(boolean enable) {
        return this;
    }

    public PictureSelector sizeMultiplier(float multiplier) {
        return this;
    }

    public PictureSelector compress(boolean enable) {
        return this;
    }

    public PictureSelector enableCrop(boolean enable) {
        return this;
    }

    public PictureSelector freeStyleCropEnabled(boolean enable) {
        return this;
    }

    public PictureSelector isDragFrame(boolean enable) {
        return this;
    }

    public PictureSelector scaleEnabled(boolean enable) {
        return this;
    }

    public PictureSelector minimumCompressSize(int size) {
        return this;
    }

    public PictureSelector withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelector rotateEnabled(boolean enable) {
        return this;
    }

    public PictureSelector selectionMedia(List<LocalMedia> selected) {
        return this;
    }

    /**
     * Opens no screen, so nothing ever comes back for requestCode; PictureSelector starts its
     * picker activity and returns the chosen media to onActivityResult.
     */
    public void forResult(int requestCode) {
    }
}
