/** Stand-in for xUtils 2.6 (com.lidroid.xutils): only the members this app calls. */
package com.lidroid.xutils.http.client;

/**
 * 请求方法。
 */
public class HttpRequest {

    public enum HttpMethod {
        POST
    }
}
