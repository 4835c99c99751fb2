/** Stand-in for PictureSelector 2.x (com.luck.picture.lib.config): only so that the unused picker chain compiles. */
package com.luck.picture.lib.config;

/**
 * 选择模式。
 */
public class PictureConfig {

    public static final int MULTIPLE = 2;
    public static final int SINGLE = 1;
}
