/** Stand-in for PictureSelector 2.x (com.luck.picture.lib.entity): only so that the unused picker chain compiles. */
package com.luck.picture.lib.entity;

/**
 * 已选媒体（仅作类型）。
 */
public class LocalMedia {
}
