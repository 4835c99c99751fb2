/** Stand-in for xUtils 2.6 (com.lidroid.xutils): only the members this app calls. */
package com.lidroid.xutils.exception;

/**
 * 请求失败。
 */
public class HttpException extends Exception {

    public HttpException(String message) {
        super(message);
    }
}
