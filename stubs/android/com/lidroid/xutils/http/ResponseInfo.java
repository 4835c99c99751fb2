/** Stand-in for xUtils 2.6 (com.lidroid.xutils): only the members this app calls. */
package com.lidroid.xutils.http;

/**
 * 响应结果。
 */
public class ResponseInfo<T> {

    public T result;
}
