/*
 * Connects the detail fragment's fields and click handling to the views of its inflated layout.
 * bind looks up each required view by resource id, casts it to the field's declared type and
 * assigns it. It also sets a debouncing listener on four views, and each listener forwards its
 * click to the single handler onViewClicked(View). unbind clears only the field references and
 * leaves the listeners on the views.
 */
package com.evlavik.fresh.ui.fragment.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.evlavik.fresh.R;

public class GoodsNormalDetailFragment$$ViewBinder<T extends GoodsNormalDetailFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is absent from source, so
        // every id listed here must exist in the layout.
        view = finder.findRequiredView(source, R.id.aw_web, "field 'mWeb'");
        target.mWeb = finder.castView(view, R.id.aw_web, "field 'mWeb'");
        view = finder.findRequiredView(source, R.id.fh_ad_view, "field 'adView'");
        target.adView = finder.castView(view, R.id.fh_ad_view, "field 'adView'");
        view = finder.findRequiredView(source, R.id.fh_search_et, "field 'contentTv'");
        target.contentTv = finder.castView(view, R.id.fh_search_et, "field 'contentTv'");
        view = finder.findRequiredView(source, R.id.fgd_name_tv, "field 'fgdNameTv'");
        target.fgdNameTv = finder.castView(view, R.id.fgd_name_tv, "field 'fgdNameTv'");
        view = finder.findRequiredView(source, R.id.item_now_money_tv, "field 'itemNowMoneyTv'");
        target.itemNowMoneyTv = finder.castView(view, R.id.item_now_money_tv, "field 'itemNowMoneyTv'");
        view = finder.findRequiredView(source, R.id.item_num_tv, "field 'itemNumTv'");
        target.itemNumTv = finder.castView(view, R.id.item_num_tv, "field 'itemNumTv'");
        view = finder.findRequiredView(source, R.id.item_old_money_tv, "field 'itemOldMoneyTv'");
        target.itemOldMoneyTv = finder.castView(view, R.id.item_old_money_tv, "field 'itemOldMoneyTv'");
        // This view is both a field and a click target, so its description names both, and the
        // same view object then receives the listener below.
        view = finder.findRequiredView(source, R.id.fh_gwc_tv, "field 'fhGwcTv' and method 'onViewClicked'");
        target.fhGwcTv = finder.castView(view, R.id.fh_gwc_tv, "field 'fhGwcTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fgd_car_num_tv, "field 'fgdCarNumTv'");
        target.fgdCarNumTv = finder.castView(view, R.id.fgd_car_num_tv, "field 'fgdCarNumTv'");
        // The back, home and confirm views are only click targets, so no field is assigned for
        // them.
        view = finder.findRequiredView(source, R.id.fb_back_img, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fh_home_tv, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.fh_sure_tv, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mWeb = null;
        target.adView = null;
        target.contentTv = null;
        target.fgdNameTv = null;
        target.itemNowMoneyTv = null;
        target.itemNumTv = null;
        target.itemOldMoneyTv = null;
        target.fhGwcTv = null;
        target.fgdCarNumTv = null;
    }
}
