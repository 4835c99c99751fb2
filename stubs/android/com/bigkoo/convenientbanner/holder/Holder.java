/** Stand-in for ConvenientBanner 2.0 (com.bigkoo.convenientbanner): only the members this app calls. */
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * 一页轮播：先建视图，再按数据刷新。
 */
public interface Holder<T> {

    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
