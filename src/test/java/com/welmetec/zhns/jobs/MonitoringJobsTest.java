package com.welmetec.zhns.jobs;

import com.welmetec.zhns.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Jobs of the monitoring role (u6, role 5), driven through the app's screens against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MonitoringJobsTest {
    private AppDriver app;

    @Before
    public void logIn() {
        AppDriver.server();
        app = new AppDriver().login("18600000006", "abc12345");
    }

    @Test
    public void home() throws Exception {
        app.settle();
        System.out.println(app.texts());
        app.screenshot("moni-home");
        app.click("action_xxhc").follow();
        app.settle();
        System.out.println(app.current + " " + app.texts());
        app.screenshot("moni-list");
    }
}
