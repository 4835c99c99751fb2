/*
 * Binds ChooseCityActivity's views by id and routes two clicks to onViewClicked, following
 * ButterKnife's ViewBinder contract. bind fills the fields and attaches the listeners; unbind
 * clears the same five fields so the views can be released.
 */
package com.evlavik.fresh.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evlavik.common.view.ClearEditText;
import com.evlavik.common.view.indexlib.IndexBar.widget.IndexBar;
import com.evlavik.fresh.R;

/**
 * ChooseCityActivity
 */

public class ChooseCityActivity$$ViewBinder<T extends ChooseCityActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is not in the layout; the quoted text names the field
        // in that error, and castView checks the view's type.
        view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
        target.mRv = (RecyclerView) finder.castView(view, R.id.rv, "field 'mRv'");
        view = finder.findRequiredView(source, R.id.indexBar, "field 'mIndexBar'");
        target.mIndexBar = (IndexBar) finder.castView(view, R.id.indexBar, "field 'mIndexBar'");
        view = finder.findRequiredView(source, R.id.tvSideBarHint, "field 'mTvSideBarHint'");
        target.mTvSideBarHint = (TextView) finder.castView(view, R.id.tvSideBarHint, "field 'mTvSideBarHint'");
        // The right-hand view is both stored in rightIv and given a click listener;
        // DebouncingOnClickListener ignores a second click that arrives before the first has been
        // handled.
        view = finder.findRequiredView(source, R.id.fndf_right_iv, "field 'rightIv' and method 'onViewClicked'");
        target.rightIv = (TextView) finder.castView(view, R.id.fndf_right_iv, "field 'rightIv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.ac_search_et, "field 'acSearchEt'");
        target.acSearchEt = (ClearEditText) finder.castView(view, R.id.ac_search_et, "field 'acSearchEt'");
        // The back image has no field, only a listener, which is why unbind has nothing to clear
        // for it.
        view = finder.findRequiredView(source, R.id.fb_back_img, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mRv = null;
        target.mIndexBar = null;
        target.mTvSideBarHint = null;
        target.rightIv = null;
        target.acSearchEt = null;
    }
}
