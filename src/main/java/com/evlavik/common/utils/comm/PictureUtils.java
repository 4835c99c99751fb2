/*
 * Launches the PictureSelector gallery or camera with preset options for single, cropped (3:4 or
 * 1:1) or multiple image picks, from either an Activity or a support-library Fragment. No method
 * returns data: each builds the request and starts it with forResult(188), and the picked
 * LocalMedia arrive later in the host's onActivityResult under request code 188, so any host
 * calling these must handle that code. Every picker is images only, and all of them compress
 * except the Activity single pick. The Activity and Fragment overloads mostly mirror each other
 * but not option for option, so a change to one should be checked against its twin.
 */
package com.evlavik.common.utils.comm;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureUtils {

    /**
     * 选择单图，不进行裁剪
     * @param activity
     */
    public static void chooseSinglePic(Activity activity) {
        // Single pick from the gallery with a camera tile and no preview. Because of
        // compress(false), this Activity version hands back uncompressed images, while the
        // Fragment version compresses. Cropping is turned off here.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)
                .isCamera(true)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .compress(false)
                .enableCrop(false)
                .freeStyleCropEnabled(true)
                .isDragFrame(true)
                .scaleEnabled(true)
                .minimumCompressSize(100)
                .isDragFrame(true)
                .forResult(188);
    }

    /**
     * 选择单图，不进行裁剪
     * @param fragment
     */
    public static void chooseSinglePic(Fragment fragment) {
        // Fragment twin of the single pick, with compression on and no free-style crop option; the
        // pick comes back under code 188 like every other method here.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)
                .isCamera(true)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .compress(true)
                .scaleEnabled(true)
                .enableCrop(false)
                .minimumCompressSize(100)
                .isDragFrame(true)
                .forResult(188);
    }

    /**
     * 调用相机拍照，不进行裁剪
     */
    public static void openCamera(Activity activity){
       // Goes straight to the camera instead of the gallery; the photo is compressed, and crop is
       // disabled even though a 3:4 ratio is set.
       PictureSelector.create(activity)
               .openCamera(PictureMimeType.ofImage())
               .freeStyleCropEnabled(true)
               .isDragFrame(true)
               .scaleEnabled(true)
               .enableCrop(false)
               .withAspectRatio(3,4)
               .sizeMultiplier(0.5f)
               .compress(true)
               .minimumCompressSize(100)
               .forResult(188);//结果回调onActivityResult code
    }

    /**
     * 选择单图进行裁剪，裁剪比例 3:4
     * @param activity
     * @param isCamera 是否开启相机
     */
    public static void chooseSingleCropPic(Activity activity,boolean isCamera) {

        // Single pick with a 3:4 crop step. isCamera controls whether the grid offers a camera
        // tile, rotation is disabled, and free-style cropping is enabled.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)
                .isCamera(isCamera)
                .enableCrop(true)
                .withAspectRatio(3,4)
                .isZoomAnim(true)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .freeStyleCropEnabled(true)
                .isDragFrame(true)
                .sizeMultiplier(0.5f)
                .compress(true)
                .minimumCompressSize(100)
                .isDragFrame(true)
                .forResult(188);
    }


    /**
     * 选择单图进行裁剪，裁剪比例 1:1
     * @param activity
     * @param isCamera 是否开启相机
     */
    public static void chooseSingleCropZPic(Activity activity,boolean isCamera) {

        // 1:1 variant of chooseSingleCropPic; unlike the 3:4 versions, it does not enable
        // free-style cropping.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)
                .isCamera(isCamera)
                .enableCrop(true)
                .withAspectRatio(1,1)
                .isZoomAnim(true)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .sizeMultiplier(0.5f)
                .compress(true)
                .minimumCompressSize(100)
                .isDragFrame(true)
                .forResult(188);
    }

    /**
     * 选择单图进行裁剪，裁剪比例 1:1
     * @param activity
     * @param isCamera 是否开启相机
     */
    public static void chooseSingleCropZPic(Fragment activity,boolean isCamera) {

        // Despite its name, activity is a Fragment here, so create resolves to the Fragment
        // overload and the pick is tied to that fragment.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)
                .isCamera(isCamera)
                .enableCrop(true)
                .withAspectRatio(1,1)
                .isZoomAnim(true)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .sizeMultiplier(0.5f)
                .compress(true)
                .minimumCompressSize(100)
                .isDragFrame(true)
                .forResult(188);
    }

    /**
     * 选择单图进行裁剪，裁剪比例 3:4
     * @param fragment
     * @param isCamera 是否开启相机
     */
    public static void chooseSingleCropPic(Fragment fragment,boolean isCamera) {

        // Fragment twin of the 3:4 Activity crop pick, with the same crop, camera and compression
        // options.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)
                .isCamera(isCamera)
                .enableCrop(true)
                .withAspectRatio(3,4)
                .isZoomAnim(true)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .freeStyleCropEnabled(true)
                .isDragFrame(true)
                .sizeMultiplier(0.5f)
                .compress(true)
                .minimumCompressSize(100)
                .forResult(188);
    }

    /**
     * 选择多图，不进行裁剪
     * @param activity
     * @param maxSelectNum  最多可选中的图片数量
     * @param selectImageList 已选中的图片
     */
    public static void chooseMultiplePic(Activity activity,int maxSelectNum, List<LocalMedia> selectImageList) {

        // Multi-pick capped at maxSelectNum, with at least one image required and no crop step.
        // selectionMedia passes selectImageList so those images show as already selected when the
        // gallery reopens.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(false)
                .isCamera(true)
                .isZoomAnim(true)
                .selectionMedia(selectImageList)
                .enableCrop(false)
                .sizeMultiplier(0.5f)
                .compress(true)
                .minimumCompressSize(100)
                .forResult(188);
    }

    /**
     * 选择多图，不进行裁剪
     * @param fragment
     * @param maxSelectNum  最多可选中的图片数量
     * @param selectImageList 已选中的图片
     */
    public static void chooseMultiplePic(Fragment fragment,int maxSelectNum, List<LocalMedia> selectImageList) {

        // Fragment twin of the multi-pick, with the same cap, pre-selection and compression
        // options.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(false)
                .isCamera(true)
                .isZoomAnim(true)
                .selectionMedia(selectImageList)
                .enableCrop(false)
                .sizeMultiplier(0.5f)
                .compress(true)
                .minimumCompressSize(100)
                .forResult(188);
    }

}
