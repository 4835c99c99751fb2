/** Stand-in for xUtils 2.6 (com.lidroid.xutils): only the members this app calls. */
package com.lidroid.xutils;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * HTTP 请求：在后台线程发送，结果在该线程回调（调用方自行切回主线程）。
 */
public class HttpUtils {

    /** 2xx 时 onSuccess（响应体按 UTF-8 解码），网络错误或其他状态码时 onFailure */
    public void send(final HttpRequest.HttpMethod method, final String url, final RequestParams params,
                     final RequestCallBack<String> callBack) {
        // Nothing is returned that could cancel the request, unlike the library's handler, so each
        // started request runs until its callback.
        new Thread(() -> {
            String body;
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(15000);
                conn.setRequestMethod(method.name());
                // A null params fails here with a NullPointerException, which the catch below
                // turns into onFailure; the library accepts null params.
                for (Map.Entry<String, String> header : params.getHeaders().entrySet()) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
                if (params.getBodyEntity() != null) {
                    conn.setDoOutput(true);
                    try (OutputStream out = conn.getOutputStream()) {
                        params.getBodyEntity().writeTo(out);
                    }
                }
                int code = conn.getResponseCode();
                if (code < 200 || code >= 300) {
                    conn.disconnect();
                    callBack.onFailure(new HttpException("HTTP " + code), "HTTP " + code);
                    return;
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (InputStream in = conn.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
                }
                conn.disconnect();
                body = bytes.toString("UTF-8");
            } catch (Exception e) {
                callBack.onFailure(new HttpException(e.toString()), e.toString());
                return;
            }
            ResponseInfo<String> info = new ResponseInfo<>();
            info.result = body;
            callBack.onSuccess(info);
        }, "xUtils HTTP").start();
    }
}
