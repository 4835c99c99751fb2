/*
 * Wraps Glide so a caller can put an image into a view with one static call. Each method builds
 * RequestOptions, usually with a placeholder and an error drawable, and picks a source: a path or
 * URL string, a resource id, encoded bytes or a video frame. It then either lets Glide fill the
 * ImageView or passes a target whose callback reshapes the decoded bitmap first. When the path is
 * null or empty, or the resource id fails its check, most methods load a fallback drawable with
 * the same options instead of skipping the request. No state is kept between calls, and each call
 * starts an independent asynchronous load.
 */
package com.evlavik.common.utils.comm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.support.annotation.NonNull;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evlavik.common.R;
import com.evlavik.common.base.BaseApp;
import com.evlavik.common.utils.CommonUtil;
import com.evlavik.common.view.GlideRoundTransform;
import com.github.florent37.glidepalette.GlidePalette;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Holds only static methods and no fields. The methods differ in source type and in where the
 * rounding happens. A transformation set in the options (RoundedCorners, GlideRoundTransform,
 * circleCrop, blur) changes the bitmap inside Glide's pipeline, so the reshaped result is what
 * gets cached. A BitmapImageViewTarget override instead wraps or reshapes the bitmap only when it
 * is displayed. Every method except loadVideoScreenshot binds its request to the application
 * instance from BaseApp, so those loads are not paused or cleared with an Activity.
 */
public class GlideUtils {

    /**
     * 加载图片
     */
    public static void showImg(ImageView view, String path) {
        // The placeholder shows while the request runs, and the error drawable replaces it if
        // loading fails, so a bad path still ends with the default icon in the view.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default);
        // TextUtils.isEmpty is true for both null and "", so a null path also takes this branch
        // and loads the default drawable as the main image.
        if(TextUtils.isEmpty(path)){

            Glide.with(BaseApp.getInst()).load(R.drawable.icon_default).apply(requestOptions).into(view);
        }else{

            // Glide picks the loader from the string itself, so file paths, content URIs and http
            // URLs all go through this one call.
            Glide.with(BaseApp.getInst()).load(path).apply(requestOptions).into(view);
        }

    }
    /**
     * 加载图片
     */
    public static void showImg(ImageView view, String path,int roundDp) {
        // RoundedCorners expects pixels, so the dp argument is first converted by
        // WindowUtils.dp2px. The rounding then runs on the decoded bitmap, and the rounded result
        // is what Glide caches for this request.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new RoundedCorners(WindowUtils.dp2px(roundDp)))
                .placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default);

        if(TextUtils.isEmpty(path)){
            // The fallback drawable shares requestOptions, so it is rounded as well.
            Glide.with(BaseApp.getInst()).load(R.drawable.icon_default).apply(requestOptions).into(view);
        }else{
            Glide.with(BaseApp.getInst()).load(path).apply(requestOptions).into(view);
        }

    }

    /**
     * Shows one still frame of a video. frameTimeMicros is in microseconds: passing 2_000_000 asks
     * for the frame at the two-second mark.
     */
    public static void loadVideoScreenshot(final Context context, String uri, ImageView imageView, long frameTimeMicros) {
        RequestOptions requestOptions = RequestOptions.frameOf(frameTimeMicros);
        // OPTION_CLOSEST makes the retriever return the frame nearest the requested time, not only
        // the nearest sync frame. This is more exact but slower to decode.
        requestOptions.set(VideoDecoder.FRAME_OPTION,
                MediaMetadataRetriever.OPTION_CLOSEST);
        // This transformation leaves the pixels alone; its only effect is on the cache key,
        // through updateDiskCacheKey below.
        requestOptions.transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                // Returning the input bitmap means the decoded frame is displayed with unchanged
                // pixels.
                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
                try {
                    // The package name plus a fixed label is mixed into the digest. Entries cached
                    // through this transformation therefore get keys separate from an
                    // untransformed load of the same URI.
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    // getBytes with a named charset declares UnsupportedEncodingException. Here
                    // the exception is only printed, and the key is then built without these
                    // bytes.
                    e.printStackTrace();
                }
            }
        });
        // Unlike the other methods, this one passes the caller's context to Glide. When an
        // Activity is passed, the request follows that Activity's lifecycle.
        Glide.with(context).load(uri).apply(requestOptions).into(imageView);
    }
    /**
     * 加载图片
     */
    public static void showImg(ImageView view, String path, RelativeLayout v) {
        // Loads exactly like showImg(ImageView, String): the default drawable for an empty path,
        // otherwise the path itself.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default);
        if(TextUtils.isEmpty(path)){
            Glide.with(BaseApp.getInst()).load(R.drawable.icon_default).apply(requestOptions).into(view);
        }else{
            Glide.with(BaseApp.getInst()).load(path).apply(requestOptions).into(view);
        }

    }

    /**
     * 加载图片
     */
    public static void showImg(final View view, String path) {
        // Works for any View, not only an ImageView: the decoded bitmap becomes the view's
        // background instead of its image content.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default);
        if(TextUtils.isEmpty(path)){
            // asBitmap forces a Bitmap result so the SimpleTarget can wrap it. The placeholder and
            // error drawables go to the target's own callbacks, which SimpleTarget leaves empty,
            // so the background changes only once a bitmap arrives.
            Glide.with(BaseApp.getInst()).asBitmap().load(R.drawable.icon_default).apply(requestOptions).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // setBackground replaces whatever background the view had. A BitmapDrawable
                    // background is stretched to fill the view's bounds.
                    view.setBackground(bitmap2Drawable(resource));
                }
            });
        }else{
            // Same delivery as the empty-path branch, with the caller's path as the source.
            Glide.with(BaseApp.getInst()).asBitmap().load(path).apply(requestOptions).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    view.setBackground(bitmap2Drawable(resource));
                }
            });
        }

    }
    /**
     * Used by showImg(View, String) to turn the delivered bitmap into a Drawable that
     * setBackground accepts.
     */
    public static Drawable bitmap2Drawable(Bitmap bitmap) {
        return new BitmapDrawable(bitmap);
    }


    /**
     * 加载图片
     */
    public static void showImg(ImageView view, int resId, String path) {
        // resId serves as the placeholder, the error drawable and the empty-path source.
        // centerCrop scales the image to fill the view and trims the overflow, so the aspect ratio
        // is kept.
        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(resId)
                .error(resId);
        if(TextUtils.isEmpty(path)){
            Glide.with(BaseApp.getInst()).load(resId).apply(requestOptions).into(view);
        }else{
            Glide.with(BaseApp.getInst()).load(path).apply(requestOptions).into(view);
        }
    }

    /**
     * 给ImageView加载图片
     */
    public static void showImgInside(ImageView view, String path) {
        // No scaling option is set, so the ImageView's own scaleType decides how the image fits.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default);
        if(TextUtils.isEmpty(path)){
            Glide.with(BaseApp.getInst()).load(R.drawable.icon_default).apply(requestOptions).into(view);
        }else{
            Glide.with(BaseApp.getInst()).load(path).apply(requestOptions).into(view);
        }
    }

    /**
     * 加载图片
     */
    public static void showImg(ImageView view, int imgRes) {
        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default);
        // Resource ids are positive, so any id above zero is loaded as given. Zero or a negative
        // value falls back to the default drawable.
        if(imgRes > 0) {
            Glide.with(BaseApp.getInst()).load(imgRes).apply(requestOptions).into(view);
        }else{
            Glide.with(BaseApp.getInst()).load(R.drawable.icon_default).apply(requestOptions).into(view);
        }
    }

    /**
     * 加载圆角图片
     */
    public static void concerImg(ImageView view, int imgRes) {
        // GlideRoundTransform is given 6 and runs as a Glide transformation, so its output is what
        // gets cached and shown. The placeholder and error drawables are not passed through it.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default).transform(new GlideRoundTransform(6));
        if(imgRes > 0) {
            Glide.with(BaseApp.getInst()).load(imgRes).apply(requestOptions).into(view);
        }else{
            // Because it is loaded as the main resource, the default drawable does pass through
            // the transformation, unlike the placeholder shown before it.
            Glide.with(BaseApp.getInst()).load(R.drawable.icon_default).apply(requestOptions).into(view);
        }
    }

    /**
     * 加载bitmap
     */
    public static void concerBitmap(final ImageView imageView, Bitmap bitmap){
        // Shows an in-memory bitmap as a circle. The bitmap is encoded, and the bytes are fed back
        // through Glide, which decodes them and applies centerCrop as it would for any other
        // source.
        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 80 has no effect. The full pixel data is encoded
        // synchronously on the calling thread before the request even starts.
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, baos);
        byte[] bytes = baos.toByteArray();
        Glide.with(BaseApp.getInst())
                .asBitmap()
                .load(bytes)
                .apply(requestOptions)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap bitmap) {
                        // setResource is overridden, so the base target no longer calls
                        // setImageBitmap. Instead the bitmap is wrapped in a RoundedBitmapDrawable
                        // built with the app's resources.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(BaseApp.getInst().getResources(), bitmap);
                        // setCircular draws the largest circle that fits, centered in the bitmap.
                        // centerCrop has already matched the bitmap's shape to the view.
                        circularBitmapDrawable.setCircular(true);
                        // Guards the view reference that was captured when the target was built.
                        if(imageView!=null) {
                            imageView.setImageDrawable(circularBitmapDrawable);
                        }
                    }
                });
    }


    /**
     * 加载圆角图片
     */
    public static void concerImg(final ImageView imageView, int imgRes, int roundPixels, final CommonUtil.HalfType half) {
        // Unlike the string-based variants that use transformations, rounding here is done after
        // decoding by CommonUtil.getRoundCornerImage, which receives roundPixels and half
        // unchanged.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default);
        // Zero counts as missing here: imgRes <= 0 loads the default drawable.
        if(imgRes <= 0) {
            Glide.with(BaseApp.getInst()).asBitmap().load(R.drawable.icon_default).apply(requestOptions).into(new BitmapImageViewTarget(imageView) {
                @Override
                protected void setResource(Bitmap bitmap) {
                    // A null bitmap skips the update entirely, leaving whatever the target last
                    // showed, normally the placeholder.
                    if (bitmap != null) {
                        // Glide delivers to the target on the main thread, so this rounding runs
                        // there once per delivered bitmap, outside Glide's pipeline, and its
                        // output is not cached.
                        Bitmap roundBitmap = CommonUtil.getRoundCornerImage(bitmap, roundPixels, half);
                        if(imageView!=null) {
                            imageView.setImageBitmap(roundBitmap);
                        }
                    }
                }
            });
        }else{
            // Positive ids take the same rounding path, with imgRes as the source.
            Glide.with(BaseApp.getInst()).asBitmap().load(imgRes).apply(requestOptions).into(new BitmapImageViewTarget(imageView) {
                @Override
                protected void setResource(Bitmap bitmap) {
                    if (bitmap != null) {
                        Bitmap roundBitmap = CommonUtil.getRoundCornerImage(bitmap, roundPixels, half);
                        if(imageView!=null) {
                            imageView.setImageBitmap(roundBitmap);
                        }
                    }
                }
            });
        }
    }

    /**
     * 加载圆角图片
     */
    public static void concerImg(final ImageView imageView, String imgUrl, int roundPixels, final CommonUtil.HalfType half) {
        // String-source twin of the method above. An empty-URL check replaces the id check, and
        // the rounding steps are the same.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default);
        if(TextUtils.isEmpty(imgUrl)) {
            Glide.with(BaseApp.getInst()).asBitmap().load(R.drawable.icon_default).apply(requestOptions).into(new BitmapImageViewTarget(imageView) {
                @Override
                protected void setResource(Bitmap bitmap) {
                    if (bitmap != null) {
                        Bitmap roundBitmap = CommonUtil.getRoundCornerImage(bitmap, roundPixels, half);
                        if(imageView!=null) {
                            imageView.setImageBitmap(roundBitmap);
                        }
                    }
                }
            });
        }else{
            Glide.with(BaseApp.getInst()).asBitmap().load(imgUrl).apply(requestOptions).into(new BitmapImageViewTarget(imageView) {
                @Override
                protected void setResource(Bitmap bitmap) {
                    if (bitmap != null) {
                        Bitmap roundBitmap = CommonUtil.getRoundCornerImage(bitmap, roundPixels, half);
                        if(imageView!=null) {
                            imageView.setImageBitmap(roundBitmap);
                        }
                    }
                }
            });
        }
    }

    /**
     * 加载圆角图片
     */
    public static void concerImg(final ImageView imageView, String imgUrl, int roundPixels, final CommonUtil.HalfType half, int defaultPic) {
        // defaultPic covers the placeholder and error states, but an empty URL still loads
        // R.drawable.icon_default as the main image. The caller's drawable therefore shows only
        // while loading or after a failed URL.
        RequestOptions requestOptions = new RequestOptions().placeholder(defaultPic)
                .error(defaultPic);
        if(TextUtils.isEmpty(imgUrl)) {
            Glide.with(BaseApp.getInst()).asBitmap().load(R.drawable.icon_default).apply(requestOptions).into(new BitmapImageViewTarget(imageView) {
                @Override
                protected void setResource(Bitmap bitmap) {
                    if (bitmap != null) {
                        Bitmap roundBitmap = CommonUtil.getRoundCornerImage(bitmap, roundPixels, half);
                        if(imageView!=null) {
                            imageView.setImageBitmap(roundBitmap);
                        }
                    }
                }
            });
        }else{
            Glide.with(BaseApp.getInst()).asBitmap().load(imgUrl).apply(requestOptions).into(new BitmapImageViewTarget(imageView) {
                @Override
                protected void setResource(Bitmap bitmap) {
                    if (bitmap != null) {
                        Bitmap roundBitmap = CommonUtil.getRoundCornerImage(bitmap, roundPixels, half);
                        if(imageView!=null) {
                            imageView.setImageBitmap(roundBitmap);
                        }
                    }
                }
            });
        }
    }

    /**
     * 加载圆角图片
     */
    public static void concerImg(ImageView view, String imgUrl) {
        // Rounds with the same fixed value 6 as the resource-id version, but chooses the source by
        // an empty-URL check.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default).transform(new GlideRoundTransform(6));
        if(TextUtils.isEmpty(imgUrl)) {
            Glide.with(BaseApp.getInst()).load(R.drawable.icon_default).apply(requestOptions).into(view);
        }else{
            Glide.with(BaseApp.getInst()).load(imgUrl).apply(requestOptions).into(view);
        }
    }

    /**
     * 加载圆角图片
     */
    public static void concerImg(int defaultPic, ImageView view, String imgUrl) {
        // defaultPic is used three times: as the placeholder, as the error drawable and as the
        // empty-URL source. Only the empty-URL source passes through the rounding transform,
        // because it is loaded as the main resource.
        RequestOptions requestOptions = new RequestOptions().placeholder(defaultPic)
                .error(defaultPic).transform(new GlideRoundTransform(6));
        if(TextUtils.isEmpty(imgUrl)) {
            Glide.with(BaseApp.getInst()).load(defaultPic).apply(requestOptions).into(view);
        }else{
            Glide.with(BaseApp.getInst()).load(imgUrl).apply(requestOptions).into(view);
        }
    }

    /**
     * 加载圆角图片
     */
    public static void concerRcImg(final ImageView imageView, String imgUrl) {
        // Rounds at display time with a fixed corner radius of 10 set on the drawable. No
        // centerCrop is set here, so the ImageView's scaleType decides how the rounded bitmap is
        // fitted.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default);
        if(TextUtils.isEmpty(imgUrl)) {
            Glide.with(BaseApp.getInst()).asBitmap().load(R.drawable.icon_default).apply(requestOptions).into(new BitmapImageViewTarget(imageView) {
                @Override
                protected void setResource(Bitmap bitmap) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(BaseApp.getInst().getResources(), bitmap);
                    circularBitmapDrawable.setCornerRadius(10);
                    if(bitmap != null) {
                        // Debug log of the bitmap height next to the view width, written for every
                        // delivered bitmap.
                        DMLog.d(bitmap.getHeight()+"========"+imageView.getWidth());
                    }
                    if (imageView != null) {
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                }
            });
        }else{
            Glide.with(BaseApp.getInst()).asBitmap().load(imgUrl).apply(requestOptions).into(new BitmapImageViewTarget(imageView) {
                @Override
                protected void setResource(Bitmap bitmap) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(BaseApp.getInst().getResources(), bitmap);
                    circularBitmapDrawable.setCornerRadius(10);
                    if(bitmap != null) {
                        DMLog.d(bitmap.getHeight()+"========"+imageView.getWidth());
                    }
                    if (imageView != null) {
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                }
            });
        }
    }


    /**
     * 加载圆角图片
     */
    public static void concerImg(final ImageView imageView, int imgRes, String imgUrl) {
        // imgRes fills the placeholder, error and empty-URL roles. centerCrop matches the bitmap
        // to the view's aspect ratio before the drawable rounds its corners with radius 5.
        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(imgRes)
                .error(imgRes);
        if(TextUtils.isEmpty(imgUrl)) {
            Glide.with(BaseApp.getInst()).asBitmap().load(imgRes).apply(requestOptions).into(new BitmapImageViewTarget(imageView) {
                @Override
                protected void setResource(Bitmap bitmap) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(BaseApp.getInst().getResources(), bitmap);
                    circularBitmapDrawable.setCornerRadius(5);
                    if (imageView != null) {
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                }
            });
        }else{
            Glide.with(BaseApp.getInst()).asBitmap().load(imgUrl).apply(requestOptions).into(new BitmapImageViewTarget(imageView) {
                @Override
                protected void setResource(Bitmap bitmap) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(BaseApp.getInst().getResources(), bitmap);
                    circularBitmapDrawable.setCornerRadius(5);
                    if (imageView != null) {
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                }
            });
        }
    }

    /**
     * 加载圆角图片
     */
    public static void concerImg(ImageView imageView, String imgUrl, int radio) {
        // radio is handed to GlideRoundTransform in place of the fixed 6 used by the two-argument
        // version.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default).transform(new GlideRoundTransform(radio));
        if(TextUtils.isEmpty(imgUrl)) {
            Glide.with(BaseApp.getInst()).load(R.drawable.icon_default).apply(requestOptions).into(imageView);
        }else{
            Glide.with(BaseApp.getInst()).load(imgUrl).apply(requestOptions).into(imageView);
        }
    }


    /**
     * 加载圆角图片
     */
    public static void concerImg(final ImageView imageView, int imgRes, String imgUrl, final int radio) {
        // Like the int/String version with radius 5, except that the corner radius is the caller's
        // radio, read inside each callback through the final parameter.
        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(imgRes)
                .error(imgRes);
        if(TextUtils.isEmpty(imgUrl)) {
            Glide.with(BaseApp.getInst()).asBitmap().load(imgRes).apply(requestOptions).into(new BitmapImageViewTarget(imageView) {
                @Override
                protected void setResource(Bitmap bitmap) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(BaseApp.getInst().getResources(), bitmap);
                    circularBitmapDrawable.setCornerRadius(radio);

                    if (imageView != null) {
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                }
            });
        }else{
            Glide.with(BaseApp.getInst()).asBitmap().load(imgUrl).apply(requestOptions).into(new BitmapImageViewTarget(imageView) {
                @Override
                protected void setResource(Bitmap bitmap) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(BaseApp.getInst().getResources(), bitmap);
                    circularBitmapDrawable.setCornerRadius(radio);

                    if (imageView != null) {
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                }
            });
        }
    }

    /**
     * 加载圆角图片
     */
    public static void concerImg(final ImageView imageView, int imgRes, int radio) {
        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default);
        // The check is imgRes < 0: only negative ids are replaced by the default drawable, while
        // zero is passed to Glide as a resource id.
        if(imgRes < 0) {
            Glide.with(BaseApp.getInst()).asBitmap().load(R.drawable.icon_default).apply(requestOptions).into(new BitmapImageViewTarget(imageView) {
                @Override
                protected void setResource(Bitmap bitmap) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(BaseApp.getInst().getResources(), bitmap);
                    circularBitmapDrawable.setCornerRadius(radio);
                    if (imageView != null) {
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                }
            });
        }else{
            Glide.with(BaseApp.getInst()).asBitmap().load(imgRes).apply(requestOptions).into(new BitmapImageViewTarget(imageView) {
                @Override
                protected void setResource(Bitmap bitmap) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(BaseApp.getInst().getResources(), bitmap);
                    circularBitmapDrawable.setCornerRadius(radio);
                    if (imageView != null) {
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                }
            });
        }
    }

    /**
     * 加载圆形图片
     */
    public static void circleImg(final ImageView imageView, String imgUrl) {
        // Makes a circle at display time. centerCrop first fills the view's box, then setCircular
        // cuts the largest centered circle from that bitmap.
        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default);
        if(TextUtils.isEmpty(imgUrl)) {
            Glide.with(BaseApp.getInst()).asBitmap().load(R.drawable.icon_default).apply(requestOptions).into(new BitmapImageViewTarget(imageView) {
                @Override
                protected void setResource(Bitmap bitmap) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(BaseApp.getInst().getResources(), bitmap);
                    circularBitmapDrawable.setCircular(true);
                    if (imageView != null) {
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                }
            });
        }else{
            Glide.with(BaseApp.getInst()).asBitmap().load(imgUrl).apply(requestOptions).into(new BitmapImageViewTarget(imageView) {
                @Override
                protected void setResource(Bitmap bitmap) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(BaseApp.getInst().getResources(), bitmap);
                    circularBitmapDrawable.setCircular(true);
                    if (imageView != null) {
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                }
            });
        }
    }

    /**
     * 加载圆形图片，使用 circleCrop 裁剪
     */
    public static void circleCropImg(final ImageView imageView, String imgUrl) {
        // circleCrop is a Glide transformation, so the circular bitmap is produced during decoding
        // and cached, and the target only has to display it.
        RequestOptions requestOptions = new RequestOptions().circleCrop().placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default);
        if(TextUtils.isEmpty(imgUrl)) {
            // An empty URL loads the default as a Drawable straight into the view. It still goes
            // through circleCrop, so it appears as a circle just like a loaded URL.
            Glide.with(BaseApp.getInst()).load(R.drawable.icon_default).apply(requestOptions).into(imageView);

        }else{
            // asBitmap with a target that calls setImageBitmap gives the same display as Glide's
            // default target, plus a null check on the view.
            Glide.with(BaseApp.getInst()).asBitmap().load(imgUrl).apply(requestOptions).into(new BitmapImageViewTarget(imageView) {
                @Override
                protected void setResource(Bitmap bitmap) {
                    if (imageView != null) {
                        imageView.setImageBitmap(bitmap);
                    }
                }
            });
        }
    }

    /**
     * 加载圆形图片
     */
    public static void circleImg(final ImageView imageView, int imgRes) {
        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default);
        // As in the radius version above, only negative ids fall back to the default drawable;
        // zero and positive ids are loaded as given.
        if(imgRes < 0) {
            Glide.with(BaseApp.getInst()).asBitmap().load(R.drawable.icon_default).apply(requestOptions).into(new BitmapImageViewTarget(imageView) {
                @Override
                protected void setResource(Bitmap bitmap) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(BaseApp.getInst().getResources(), bitmap);
                    circularBitmapDrawable.setCircular(true);
                    if (imageView != null) {
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                }
            });
        }else{
            Glide.with(BaseApp.getInst()).asBitmap().load(imgRes).apply(requestOptions).into(new BitmapImageViewTarget(imageView) {
                @Override
                protected void setResource(Bitmap bitmap) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(BaseApp.getInst().getResources(), bitmap);
                    circularBitmapDrawable.setCircular(true);
                    if (imageView != null) {
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                }
            });
        }
    }

    /**
     * 加载圆形图片
     */
    public static void circleImg(final ImageView imageView, int imgRes, String imgUrl) {
        // imgRes covers the placeholder, the error drawable and the empty-URL source. The loaded
        // bitmap is shown as a circle after centerCrop.
        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(imgRes)
                .error(imgRes);
        if(TextUtils.isEmpty(imgUrl)) {
            Glide.with(BaseApp.getInst()).asBitmap().load(imgRes).apply(requestOptions).into(new BitmapImageViewTarget(imageView) {
                @Override
                protected void setResource(Bitmap bitmap) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(BaseApp.getInst().getResources(), bitmap);
                    circularBitmapDrawable.setCircular(true);
                    if (imageView != null) {
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                }
            });
        }else{
            Glide.with(BaseApp.getInst()).asBitmap().load(imgUrl).apply(requestOptions).into(new BitmapImageViewTarget(imageView) {
                @Override
                protected void setResource(Bitmap bitmap) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(BaseApp.getInst().getResources(), bitmap);
                    circularBitmapDrawable.setCircular(true);
                    if (imageView != null) {
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                }
            });
        }
    }

    /**
     * Loads uri into imageView and, from the same decoded image, derives colors for toColored
     * through a GlidePalette listener.
     */
    public static void loadAndPalette(String uri, ImageView imageView, final TextView toColored) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.icon_default)
                .error(R.drawable.icon_default);

        // GlidePalette.with receives the same URI as the load. The VIBRANT profile selects the
        // vibrant swatch, whose colors are applied to the TextView's background and text, and
        // crossfade animates the background change.
        Glide.with(BaseApp.getInst())
                .load(uri)
                .apply(options)
                .listener(GlidePalette.with(uri)
                        .use(GlidePalette.Profile.VIBRANT)
                        .intoBackground(toColored)
                        .intoTextColor(toColored)
                        .crossfade(true))
                .into(imageView);
    }


    /**
     * 加载模糊
     */
    public static void showImgGS(ImageView imageView, String url) {
        // BlurTransformation is built with 25 and 3 as the library's radius and sampling arguments
        // and applied as the bitmap transform. No placeholder or error drawable is set, so the
        // view shows nothing while loading or after a failure.
        Glide.with(BaseApp.getInst()).load(url).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(imageView);
    }

}
