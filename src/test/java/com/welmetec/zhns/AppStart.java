package com.welmetec.zhns;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the app in Robolectric, its host, against the backend replacement,
 * from the manifest's launcher activity; prints each screen it reaches (activity and visible texts) and
 * saves it as target/screens/NN-Activity.png. -Dzhns.clicks=id1,id2 taps those views in turn, as a user.
 * Not a test: surefire runs it only when named (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppStart {
    private int screens;

    @Test
    public void start() throws Exception {
        System.out.println("backend replacement at " + AppDriver.server());
        AppDriver app = new AppDriver().launch();
        show(app);
        while (app.follow()) show(app);
        for (String click : System.getProperty("zhns.clicks", "").split(",")) {
            if (click.isEmpty()) continue;
            System.out.println("> tap " + click);
            app.click(click);
            show(app);
            while (app.follow()) show(app);
        }
    }

    private void show(AppDriver app) throws Exception {
        String name = String.format("%02d-%s", ++screens, app.current.getClass().getSimpleName());
        System.out.println("screen: " + app.current.getClass().getName());
        for (String text : app.texts()) System.out.println("  | " + text.replace('\n', ' '));
        System.out.println("  saved " + app.screenshot(name));
    }
}
