package com.dream.panyue;

import static org.junit.Assert.assertTrue;

import com.dream.panyue.splash.SplashActivity;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import server.BackendServer;
import unnamed.ConfigManager;

/** The start fetches the server's configuration images (DownloadWorker) into ConfigManager's files. */
@RunWith(RobolectricTestRunner.class)
public class ConfigImagesTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestApp.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theSystemConfigBringsTheConfigurationImages() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // the first start (a signed-in start skips the splash and its config request): agreeing
        // leads to the system config
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        File file = ConfigManager.INSTANCE.getFile("VIP_BG");
        for (int i = 0; i < 40 && !file.exists(); i++) TestApp.settle(100);
        assertTrue(file.exists());
        assertTrue(file.length() > 0);
    }
}
