/*
 * Static text helpers for money display, emptiness checks and masking the middle of a string.
 */
package com.evlavik.common.utils.comm;

import java.util.Locale;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 金额保留两位小数, 不分组, 如 1234.5 → "1234.50"
     */
    public static String formatMoney(double money) {
        return String.format(Locale.US, "%.2f", money);
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 保留前 start 位和后 end 位, 中间换成 *, 如 (13812345678, 3, 4) → "138****5678"
     */
    public static String replaceString2Star(String str, int start, int end) {
        // Too short to mask: with start 3 and end 4, a 7-character string comes back unchanged,
        // and so does null.
        if (str == null || str.length() <= start + end) {
            return str;
        }
        StringBuilder sb = new StringBuilder(str.substring(0, start));
        for (int i = start; i < str.length() - end; i++) {
            sb.append('*');
        }
        return sb.append(str.substring(str.length() - end)).toString();
    }
}
