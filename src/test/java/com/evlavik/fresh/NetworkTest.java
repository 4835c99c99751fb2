package com.evlavik.fresh;

import org.junit.Test;

public class NetworkTest extends AppTest {

    @Test
    public void serverStoppedShowsNetworkError() throws Exception {
        server.stop();
        phone = Phone.start().waitSeconds(1.5).tap("立即体验");
        phone.until(() -> "网络错误".equals(phone.toast()));
    }
}
