package com.welmetec.zhns.jobs;

import com.welmetec.zhns.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Jobs of the landlord (u3, role 1) from the home tab, through the app's screens against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LandlordJobsTest {

    @Test
    public void explore() throws Exception {
        AppDriver.server();
        AppDriver app = new AppDriver().login("13900000003", "abc12345");
        app.settle();
        System.out.println("HOME " + app.texts());
        app.screenshot("land-home");
        app.click("action_fd_jzsh").follow();
        app.settle();
        System.out.println("AUDIT " + app.current + " " + app.texts());
        app.screenshot("land-audit");
    }
}
