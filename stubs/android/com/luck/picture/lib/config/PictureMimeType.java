/** Stand-in for PictureSelector 2.x (com.luck.picture.lib.config): only so that the unused picker chain compiles. */
package com.luck.picture.lib.config;

/**
 * 媒体类型。
 */
public class PictureMimeType {

    public static int ofImage() {
        return 1;
    }
}
