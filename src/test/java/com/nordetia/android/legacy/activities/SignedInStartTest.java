package com.nordetia.android.legacy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.nordetia.android.R;
import com.nordetia.android.core.enums.HostingRegion;
import com.nordetia.android.legacy.auth.view.LoginActivity;
import com.nordetia.android.legacy.inbox.views.InboxFragment;
import com.nordetia.android.legacy.main2.view.MainActivity;
import com.nordetia.android.legacy.onboarding.view.OnboardingActivity;

import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The signed-in jobs, each from the launcher activity against the API stand-in, with the user kept
 * as the app keeps it after a sign-in (signed in through the sign-in screen's own view model).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowSessionLifecycleServiceBinder.class, ShadowIntercom.class})
public class SignedInStartTest {

    private AppStart start;

    @Before
    public void setUp() throws Exception {
        start = AppStart.withStandIn();
        signIn("ada@example.com", "northwind-ada-1");
    }

    @After
    public void tearDown() {
        start.close();
    }

    @Test
    public void aKeptUserStartsOnTheMainScreenWithTheInboxList() {
        Activity screen = start.launch();
        // the first start after an install shows onboarding over the main screen; the user closes it
        assertEquals(OnboardingActivity.class, screen.getClass());
        screen.findViewById(R.id.close_button).performClick();
        screen = start.settle();

        assertEquals(MainActivity.class, screen.getClass());
        assertNotNull(screen.findViewById(R.id.navigation_drawer_content_view_pager));
        assertTrue(((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("inbox_fragment") instanceof InboxFragment);
        // the stand-in's newest open message of the group, once the list has loaded
        String text = waitForText("@northwindbakes Are the cinnamon buns back this weekend?");
        assertTrue(text, text.startsWith("Smart inbox\n"));
    }

    /** The screen's text once it shows this (the list loads after the screen is up), or the assertion's failure. */
    private String waitForText(String expected) {
        long deadline = System.currentTimeMillis() + 30_000;
        String text = AppStart.screenText(start.settle());
        while (!text.contains(expected) && System.currentTimeMillis() < deadline) {
            text = AppStart.screenText(start.settle());
        }
        assertTrue(text, text.contains(expected));
        return text;
    }

    /** Signs in as the sign-in screen does, through its view model; the user stays kept in the app's database. */
    private void signIn(String email, String password) {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        Job job = login.get().getViewModel().login(email, password, HostingRegion.US);
        long deadline = System.currentTimeMillis() + 20_000;
        while (!job.isCompleted() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(10);
        }
        assertTrue("the sign-in did not finish", job.isCompleted());
        login.pause().stop().destroy();
        // the sign-in screen went on to the splash; the start opens the launcher afresh
        while (shadowOf(start.app).getNextStartedActivity() != null) {
            // drop it
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
