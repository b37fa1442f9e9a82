package com.welmetec.zhns;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

// scratch check by h5new; deleted after use
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class H5newScratchTest {
    private AppDriver login(String user) throws Exception {
        AppDriver.server();
        AppDriver app = new AppDriver().launch().followAll();
        app.click("action_start").followAll();
        app.type("tv_username", user).type("tv_password", "abc12345").click("btn_login").followAll();
        app.settle();
        return app;
    }

    private void show(AppDriver app, String name) throws Exception {
        System.out.println("H5 screen " + name + ": " + app.current.getClass().getName() + " " + app.texts());
        app.screenshot("h5new-" + name);
    }

    @Test
    public void landlord() throws Exception {
        AppDriver app = login("13900000003");
        show(app, "landlord-home");
        ViewGroup bar = app.view("mainTabBar");
        ((ViewGroup) bar.getChildAt(1)).getChildAt(2).performClick();
        app.settle();
        show(app, "landlord-person");
        java.lang.reflect.Field f = AppDriver.class.getDeclaredField("controllers");
        f.setAccessible(true);
        List<ActivityController<?>> cs = (List<ActivityController<?>>) f.get(app);
        ActivityController<?> c = cs.get(cs.size() - 1);
        c.recreate();
        app.current = (android.app.Activity) c.get();
        app.settle();
        show(app, "landlord-recreated");
        ViewGroup bar2 = app.view("mainTabBar");
        ((ViewGroup) bar2.getChildAt(1)).getChildAt(0).performClick();
        app.settle();
        show(app, "landlord-home2");
    }

    @Test
    public void screens() throws Exception {
        AppDriver app = login("18600000006");
        ViewGroup bar = app.view("mainTabBar");
        ((ViewGroup) bar.getChildAt(1)).getChildAt(2).performClick();
        app.settle();
        app.click("head_img");
        show(app, "dialog");
        app.start(new android.content.Intent(AppDriver.app(), com.welmetec.zhns.module.web.WebActivity.class).putExtra("webUrl", "about:blank").putExtra("title", "标题T"));
        show(app, "web");
        app.start(new android.content.Intent(AppDriver.app(), com.welmetec.zhns.module.web.WebDownloadActivity.class).putExtra("webUrl", "about:blank"));
        show(app, "webdl");
        java.util.ArrayList<String> ids = new java.util.ArrayList<>();
        app.start(new android.content.Intent(AppDriver.app(), com.welmetec.zhns.module.monitoring.moni_people_add.PeopleAddActivity.class).putExtra("room_id", "r1").putStringArrayListExtra("list_data", ids));
        show(app, "peopleadd");
        app.click("ll_people_type");
        show(app, "peopletype");
        app.start(new android.content.Intent(AppDriver.app(), com.welmetec.zhns.module.express.map_express.MapExpressActivity.class).putExtra("activity", "ExpressServiceActivity"));
        show(app, "cabinet-resident");
        app.click("action_receive").followAll();
        show(app, "receive");
    }

    @Test
    public void resident() throws Exception {
        AppDriver app = login("13800000001");
        show(app, "resident-home");
    }

    @Test
    public void courier() throws Exception {
        AppDriver app = login("18700000007");
        show(app, "courier-home");
        app.click("action_rycj").followAll();
        show(app, "courier-cabinet");
        app.click("action_record").followAll();
        show(app, "courier-records");
    }
}
