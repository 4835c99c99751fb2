package com.evlavik.fresh;

import com.evlavik.common.base.BaseApp;
import com.evlavik.fresh.base.App;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import freshserver.FreshServer;

/**
 * The app against the backend replacement: a fresh server per test, the app pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public abstract class AppTest {

    protected FreshServer server;
    protected Phone phone;

    @Before
    public void startServer() {
        server = FreshServer.start(0);
        System.setProperty("fresh.server", server.url());
        // Robolectric keeps the app's statics from one test to the next
        BaseApp.setUser(null);
        BaseApp.getDataIndex().clear();
        App.setShopNumber(0);
        App.setMyLocation(null);
    }

    @After
    public void stopServer() {
        if (phone != null) {
            phone.close();
        }
        server.stop();
    }
}
