/*
 * Checks that the app shows 网络错误 when its server can't be reached and when the reply is not in the
 * app's format. The second test starts its own small HTTP server and points the app at it through
 * the fresh.server system property before the phone starts.
 */
package com.evlavik.fresh;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.net.InetSocketAddress;

public class NetworkTest extends AppTest {

    @Test
    public void serverStoppedShowsNetworkError() throws Exception {
        // With the server stopped, the first request after 立即体验 fails to connect.
        server.stop();
        phone = Phone.start().waitSeconds(1.5).tap("立即体验");
        phone.until(() -> "网络错误".equals(phone.toast()));
    }

    @Test
    public void unreadableReplyShowsNetworkError() throws Exception {
        // Port 0 lets the system pick a free port, read back below through getAddress.
        HttpServer garbled = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        garbled.createContext("/", exchange -> {
            byte[] body = "not the app's format".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        garbled.start();
        // The property must be set before Phone.start, since the app reads its server address when
        // it starts.
        System.setProperty("fresh.server", "http://127.0.0.1:" + garbled.getAddress().getPort());
        try {
            phone = Phone.start().waitSeconds(1.5).tap("立即体验");
            phone.until(() -> "网络错误".equals(phone.toast()));
        } finally {
            // The server is stopped in finally, so its thread and port are released even when the
            // wait fails.
            garbled.stop(0);
        }
    }
}
