/** Stand-in for xUtils 2.6 (com.lidroid.xutils): only the members this app calls. */
package com.lidroid.xutils.http;

import org.apache.http.HttpEntity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求头与请求体。
 */
public class RequestParams {

    private final Map<String, String> mHeaders = new LinkedHashMap<>();
    private HttpEntity mBodyEntity;

    public void addHeader(String name, String value) {
        // A repeated name overwrites the earlier value here; the library's addHeader keeps both.
        mHeaders.put(name, value);
    }

    public void setBodyEntity(HttpEntity bodyEntity) {
        mBodyEntity = bodyEntity;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    public HttpEntity getBodyEntity() {
        return mBodyEntity;
    }
}
