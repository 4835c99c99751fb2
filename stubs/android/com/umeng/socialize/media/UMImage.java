/** Stand-in for UMeng share (com.umeng.socialize): only the members this app calls. */
package com.umeng.socialize.media;

import android.content.Context;

/**
 * 分享用图片（网络地址）。
 */
public class UMImage {

    public UMImage(Context context, String imageUrl) {
    }
}
