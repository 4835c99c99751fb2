/*
 * Phone-number format check using one regular expression; null counts as invalid.
 */
package com.evlavik.common.utils.comm;

/**
 * 格式校验
 */
public class Validator {

    /**
     * 是否为合法的 11 位手机号
     */
    public static boolean isValidatedPhone(String phone) {
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }
}
