package com.welmetec.zhns.jobs;

import com.welmetec.zhns.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Jobs of the property manager (u4, role 2) and the police (u5, role 3), through the app's screens against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ManagementJobsTest {

    @Test
    public void explore() throws Exception {
        AppDriver.server();
        AppDriver app = new AppDriver().login("15000000004", "abc12345");
        app.settle();
        System.out.println("HOME " + app.texts());
        app.screenshot("mgmt-home");
        app.click("action_xxcx").follow();
        app.settle();
        System.out.println("HOUSES " + app.current + " " + app.texts());
        app.screenshot("mgmt-houses");
    }
}
