/*
 * Binds one banner page: createView builds a full-size ImageView, and UpdateUI loads the page's
 * image into it. When a blur view is supplied, the blur view gets a Gaussian-style image of the
 * previous page, and the image loader also receives the title view. createView must run before
 * UpdateUI, because UpdateUI draws into the view stored there.
 */
package com.evlavik.common.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.evlavik.common.utils.comm.GlideUtils;

import java.util.ArrayList;

/**
 * Banner 图片加载
 */
public class BannerViewImageHolder implements Holder<String> {

    private ImageView blurView;

    private ArrayList<String> dataList;
    private ImageView imageView;


    private TextView titlTv;


    public BannerViewImageHolder() {
    }

    /**
     * When blurView is non-null, dataList must be non-empty, because UpdateUI reads from it.
     */
    public BannerViewImageHolder(ImageView blurView, ArrayList dataList,TextView titlTv) {
        this.blurView = blurView;
        this.dataList = dataList;
        this.titlTv =titlTv;
    }

    @Override
    public View createView(Context context) {
        //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        if (blurView != null) {
            int  lastIndex= position-1;
            // Wraps to the last item: with 3 items, position 0 reads index 2 and position 2 reads
            // index 1.
            if(position==0){
                lastIndex=dataList.size()-1;
            }
            GlideUtils.showImgGS(blurView,dataList.get(lastIndex));
            GlideUtils.loadAndPalette(data,imageView,titlTv);

        } else {
            GlideUtils.showImg(imageView,data);
        }

    }
}
