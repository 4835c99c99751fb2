/** Stand-in for GlidePalette (com.github.florent37.glidepalette): only the members this app calls; no colouring. */
package com.github.florent37.glidepalette;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * 图片取色监听：这里不取色，两个回调都返回 false，由 Glide 照常显示图片。
 */
public class GlidePalette implements RequestListener<Drawable> {

    public static GlidePalette with(String url) {
        return new GlidePalette();
    }

    public GlidePalette use(int profile) {
        return this;
    }

    /**
     * Ignores the view, whereas GlidePalette paints its background with the chosen palette colour
     * once the image has loaded.
     */
    public GlidePalette intoBackground(View view) {
        return this;
    }

    public GlidePalette intoTextColor(TextView textView) {
        return this;
    }

    public GlidePalette crossfade(boolean crossfade) {
        return this;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                   boolean isFirstResource) {
        // Returns false without reading any colours from the drawable; GlidePalette first extracts
        // a palette, then also lets Glide show the image.
        return false;
    }

    public interface Profile {
        int VIBRANT = 0;
    }
}
