/*
 * Helpers that unbox nullable numbers and format a double as text without a trailing ".0" when the
 * value is whole.
 */
package com.evlavik.common;

/**
 * 数值格式化（旧代码使用）：null 视为 0
 */
public class Constant {

    public static int formatIntegerNum(Integer num) {
        return num == null ? 0 : num;
    }

    public static double formatDouble2Num(Double num) {
        return num == null ? 0 : num;
    }

    public static String formatDoubleNumToStr(Double num) {
        double d = formatDouble2Num(num);
        // Casting to long tests whether the value is whole: 3.0 gives "3", 2.5 gives "2.5" and
        // null gives "0".
        return d == (long) d ? String.valueOf((long) d) : String.valueOf(d);
    }
}
