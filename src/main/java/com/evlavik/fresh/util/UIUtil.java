/*
 * Small view helpers: trimmed EditText text, phone validation and masking, direct dialing,
 * money-string tidying and exact addition, and paging glue for BaseQuickAdapter lists. setListLoad
 * uses the page number and the list length to decide whether to replace or append the data and
 * whether more pages remain.
 */
package com.evlavik.fresh.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.common.utils.comm.StringUtils;
import com.evlavik.common.utils.comm.Validator;

import java.math.BigDecimal;
import java.util.List;

/**
 * 界面常用工具
 */
public class UIUtil {
    /** 每页条数 */
    private static final int PAGE_SIZE = 10;

    public static String getText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static boolean isMobile(String mobile) {
        return Validator.isValidatedPhone(mobile);
    }

    /**
     * 手机号中间四位打码, 如 138****5678
     */
    public static String formatMobile(String mobile) {
        return StringUtils.replaceString2Star(mobile, 3, 4);
    }

    /**
     * 直接拨打电话 (需已获得 CALL_PHONE 权限)
     */
    public static void callPhone(Context context, String phone) {
        // ACTION_CALL dials without a confirm screen; NEW_TASK lets a non-activity context start
        // it.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 金额去掉多余的 ".0"/".00", 如 "100.00" → "100"; null 显示为 "0"
     */
    public static String replace(String money) {
        if (money == null) {
            return "0";
        }
        // Only zeros directly after the dot up to the end are removed: "100.00" and "100.0" become
        // "100", while "100.50" stays unchanged.
        return money.replaceAll("\\.0+$", "");
    }

    /**
     * 两个金额相加, 不带浮点误差
     */
    public static String sum(double a, double b) {
        // BigDecimal.valueOf goes through Double.toString, so 0.1 plus 0.2 gives "0.3" rather than
        // 0.30000000000000004.
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).toPlainString();
    }

    /**
     * 分页加载结果交给列表: 第 1 页替换, 之后追加; 不足一页则没有更多
     */
    @SuppressWarnings("unchecked")
    public static void setListLoad(BaseQuickAdapter adapter, int page, List list) {
        if (page == 1) {
            adapter.setNewData(list);
        } else if (list != null) {
            adapter.addData(list);
        }
        // A null or short page marks the end: 7 items on page 3 calls loadMoreEnd, while exactly
        // 10 calls loadMoreComplete so loading can continue.
        if (list == null || list.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * 同上, 并停止下拉刷新
     */
    public static void setListLoad(BaseQuickAdapter adapter, int page, List list, SwipeRefreshLayout refreshLayout) {
        setListLoad(adapter, page, list);
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }
}
