package com.nordetia.android.legacy.activities;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The start command (README, "Start the app"): the API stand-in, then the app as Android starts
 * it (SproutApplication, then the manifest's launcher activity and each screen that it hands on
 * to), until the screen settles. Writes the text that the screen shows to target/start-screen.txt
 * (surefire keeps a test's own output in its report) and the screen as target/start-screen.png.
 * Not a test (surefire runs it only by name):
 * mvn -o -q surefire:test -Dtest=StartApp && cat target/start-screen.txt
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowSessionLifecycleServiceBinder.class}, qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        try (AppStart start = AppStart.withStandIn()) {
            Activity screen = start.launch();
            File png = new File("target/start-screen.png");
            AppStart.writePng(screen, png);
            String report = "API stand-in: " + start.server.url() + "\n"
                    + "Screen: " + screen.getClass().getName() + "\n"
                    + AppStart.screenText(screen)
                    + "Picture: " + png.getAbsolutePath() + "\n";
            Files.writeString(Path.of("target/start-screen.txt"), report);
            System.out.print(report);
        }
    }
}
