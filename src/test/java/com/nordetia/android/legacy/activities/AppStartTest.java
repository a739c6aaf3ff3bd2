package com.nordetia.android.legacy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.nordetia.android.R;
import com.nordetia.android.legacy.auth.view.LoginActivity;
import com.nordetia.android.legacy.datastorage.APIAddressStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ApiServer;

/** The app's start: the launcher activity, with nobody signed in, hands on to sign-in. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        // the API address that developer settings keep, pointed at the stand-in
        new APIAddressStorage(ApplicationProvider.getApplicationContext()).save(server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aSignedOutStartOpensSignIn() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Robolectric.buildActivity(SplashActivity.class).setup();

        Intent next = nextStartedActivity(app);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertNotNull(login.findViewById(R.id.view_pager));
    }

    /** Runs the main looper until an activity is started (the splash reads the stored user off the main thread). */
    static Intent nextStartedActivity(Application app) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        throw new AssertionError("no activity was started");
    }
}
