/*
 * Glide bitmap transformation that center-crops to the target size, then rounds the corners using
 * a radius converted from dp to pixels at construction. equals, hashCode and updateDiskCacheKey
 * all depend on the pixel radius, so Glide's memory and disk caches treat two instances with the
 * same radius as the same transform.
 */
package com.evlavik.common.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 圆角变换: 先居中裁剪, 再切圆角 (半径单位 dp)
 */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "com.evlavik.common.view.GlideRoundTransform";
    private final int radius;

    public GlideRoundTransform(int radiusDp) {
        // Truncates rather than rounds: 5 dp at density 2.75 gives 13 px.
        radius = (int) (Resources.getSystem().getDisplayMetrics().density * radiusDp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
