/*
 * Checks the main screen's tab switching. The test starts the backend and the SDKs, builds the
 * main activity, and reads the selected tab after startup, after a tap on the dynamic tab and
 * after a new intent that carries tab index 3. Each check compares both the tab index and the
 * selected state of the matching label.
 */
package com.dream.panyue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.dream.panyue.host.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsSwitchByTapAndByIndex() {
        // the main screen shows after the privacy agreement, with the SDKs started
        server.BackendServer server = TestApp.startBackend();
        TestApp.agreeAndStartSdk();
        // the mine tab asks the mine service (route table of group "mine")
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // A fresh start opens on tab 0 with the home label selected.
        assertEquals(0, activity.getCurrentTab());
        assertTrue(activity.getBinding().tvHome.isSelected());

        activity.getBinding().llDynamic.performClick();
        assertEquals(1, activity.getCurrentTab());
        assertTrue(activity.getBinding().tvDynamic.isSelected());

        // controller.newIntent delivers the intent to the running activity, and idling the main
        // looper runs anything that queued before the tab is read.
        controller.newIntent(new Intent().putExtra("PARAMS_SHELL_HOME_INDEX", 3));
        ShadowLooper.idleMainLooper();
        assertEquals(3, activity.getCurrentTab());
        assertTrue(activity.getBinding().tvMine.isSelected());
        server.stop();
    }
}
