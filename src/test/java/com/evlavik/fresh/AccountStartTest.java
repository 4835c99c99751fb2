/*
 * Covers the splash screen's permission flow and the login guard on the cart and pickup tabs.
 * answer fakes the user's reply to the splash's latest permission request by dispatching a
 * permissions-result intent through Robolectric. This lets the refused and granted paths be driven
 * in turn.
 */
package com.evlavik.fresh;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.evlavik.fresh.ui.MainActivity;
import com.evlavik.fresh.ui.activity.login.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J1 (a refused permission) and J2 (tabs and the cart badge). */
public class AccountStartTest extends AccountSteps {

    /**
     * The request answered last, kept so the next answer can prove the splash made a new request.
     */
    private ShadowActivity.PermissionsRequest asked;

    /** The user answers the permission request the splash made last; each answer is to a new request. */
    private void answer(int result) throws Exception {
        Activity splash = phone.activity();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertNotSame(asked, request);
        asked = request;
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        // One result per requested permission, all set to the same value, sent under the extras
        // Android uses for a permissions result.
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(splash).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer);
        phone.waitSeconds(0.1);
    }

    @Test
    public void refusedPermissionOpensAskDialog() throws Exception {
        // Backs out of the app so the next open runs the splash again, this time with location
        // denied.
        startHome().back().back();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        phone.open();
        answer(PackageManager.PERMISSION_DENIED);
        phone.untilShown("DM生鲜必须要有位置权限和读写权限，否则无法运行！").tap("现在授权");
        answer(PackageManager.PERMISSION_DENIED);
        phone.tap("不了");
        // Choosing 不了 finishes the splash and leaves no activity.
        assertNull(phone.activity());

        phone.open();
        answer(PackageManager.PERMISSION_DENIED);
        phone.tap("现在授权");
        // Granting on a fresh request lets the splash go on to the main screen after the 1.5 s
        // wait.
        answer(PackageManager.PERMISSION_GRANTED);
        phone.waitSeconds(1.5);
        assertEquals(MainActivity.class, phone.activity().getClass());
    }

    @Test
    public void cartAndPickupTabsAskForLoginThenBadgeCounts() throws Exception {
        startHome().tap("去提货");
        assertEquals(LoginActivity.class, phone.activity().getClass());
        // the user pauses: a screen opens again only 1.5 s after it last opened
        phone.back().untilShown("限时抢购").waitSeconds(1.5);
        login(USER, PASSWORD);
        addToCart(1, "1");
        addToCart(2, "2");
        phone.tap("购物车").untilShown("西兰花").tap("去提货").untilShown("暂无提货单哦～");
    }
}
