/*
 * Smoke-tests every activity that the app's manifest declares, under Robolectric. It reads the
 * declared activities from the package manager and builds each one with the same intent, which
 * carries every extra the screens read: an order id, a filled UserInfo, a url and a title. Each
 * activity is then taken through its whole start-up, and the test checks that it has a decor view.
 * A server is started once for the class through TestSupport before any screen is built.
 */
package com.priberen.divination;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.priberen.divination.entity.UserInfo;
import com.priberen.divination.net.Url;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every activity the manifest declares starts, inflates its layout and binds its views. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyDeclaredActivityStarts() throws Exception {
        // Without the GET_ACTIVITIES flag, the activities array of the returned PackageInfo is
        // null.
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.priberen.divination", PackageManager.GET_ACTIVITIES);
        // One user serves every screen, with shiChenId 6 and the slot label set the way the forms
        // set them.
        UserInfo user = new UserInfo();
        user.setName("张三");
        user.setSex("1");
        user.setBirth_internal("1990-05-20");
        user.setShiChenId("6");
        user.setShichen("卯时");
        for (ActivityInfo activity : info.activities) {
            // The unchecked cast holds because manifest activity entries name Activity subclasses;
            // a name that cannot be loaded throws here and fails the test.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(activity.name);
            // The extras the app's own callers always hand these screens.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
                    .putExtra("orderId", "unknown").putExtra("userInfo", user)
                    .putExtra("url", Url.rule).putExtra("title", "title");
            // setup() drives create, start, resume and visible in turn, so an exception in any
            // screen's start-up fails the test with that screen's stack.
            Activity started = Robolectric.buildActivity(type, intent).setup().get();
            // The activity name is the assertion message, so a failure shows which screen broke.
            assertNotNull(activity.name, started.getWindow().getDecorView());
        }
    }
}
