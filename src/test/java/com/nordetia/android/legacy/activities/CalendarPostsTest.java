package com.nordetia.android.legacy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.R;
import com.nordetia.android.core.enums.HostingRegion;
import com.nordetia.android.legacy.auth.view.LoginActivity;
import com.nordetia.android.legacy.compose.view.ComposeActivity;
import com.nordetia.android.legacy.main2.view.MainActivity;
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO;
import com.nordetia.android.legacy.onboarding.view.OnboardingActivity;
import com.nordetia.android.legacy.publishing.messagedetails.ui.MessageDetailsActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
 * The publishing posts of the signed-in user's group, against the API stand-in: a post that
 * compose sends shows in the calendar and the queue, and a calendar item opens its post.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowSessionLifecycleServiceBinder.class, ShadowIntercom.class})
public class CalendarPostsTest {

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
    public void aPostThatComposeQueuesShowsInTheCalendarAndTheQueue() {
        Activity main = startToMain();
        tap(main.findViewById(R.id.compose_button_queue));
        Activity compose = start.settle();
        assertEquals(ComposeActivity.class, compose.getClass());
        ((EditText) compose.findViewById(R.id.compose_edit_text)).setText("Stollen pre-orders open on Monday.");
        start.settle();
        assertTrue(shadowOf(compose).clickMenuItem(R.id.menu_compose_send));
        // the saved post closes compose
        assertEquals(MainActivity.class, start.settle().getClass());

        openSection(main, "calendar");
        assertNotNull(listItem(main, "Stollen pre-orders open on Monday."));
        openSection(main, "queue");
        assertNotNull(listItem(main, "Stollen pre-orders open on Monday."));
    }

    @Test
    public void aCalendarItemOpensItsPost() {
        Activity main = startToMain();
        openSection(main, "drafts");
        assertNotNull(listItem(main, "Draft: meet the team behind our rye bread."));
        openSection(main, "calendar");
        // the group's queued, drafted and scheduled posts of the coming days
        assertNotNull(listItem(main, "Tip of the week: keep your bread in a linen bag."));
        assertNotNull(listItem(main, "Draft: meet the team behind our rye bread."));
        tap(listItem(main, "Fresh sourdough is back on Friday mornings. Come early!"));
        Activity screen = start.settle();
        assertEquals(MessageDetailsActivity.class, screen.getClass());
        waitForText(screen, "Fresh sourdough is back on Friday mornings. Come early!");
    }

    /** Opens the section of the navigation with this key, as the drawer's item does. */
    private void openSection(Activity main, String key) {
        View item = navigationItem(main.findViewById(R.id.navigation_list_View), key);
        assertNotNull("no navigation item " + key, item);
        item.performClick();
        Activity screen = start.settle();
        if (screen != main) {
            // a section's first use opens its own introduction over the main screen; the user goes back
            ((ComponentActivity) screen).getOnBackPressedDispatcher().onBackPressed();
            screen = start.settle();
        }
        assertEquals(main, screen);
    }

    private static View navigationItem(View view, String key) {
        if (view.getTag() instanceof MainNavigationItemDTO.Type && view.hasOnClickListeners()
                && ((MainNavigationItemDTO.Type) view.getTag()).getKey().equals(key)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = navigationItem(((ViewGroup) view).getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view, as the user does (the nearest view that takes a tap). */
    private static void tap(View view) {
        assertNotNull(view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        assertTrue(view.performClick());
    }

    /**
     * The shown view with this text in a list of the screen, once the list has loaded it; the
     * user scrolls each list down to it.
     */
    private View listItem(Activity screen, String text) {
        long deadline = System.currentTimeMillis() + 30_000;
        View root = screen.getWindow().getDecorView();
        while (System.currentTimeMillis() < deadline) {
            start.settle();
            if (findText(root, text) != null) return findText(root, text);
            for (RecyclerView list : lists(root, new ArrayList<>())) {
                for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                    list.scrollToPosition(i);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    View found = findText(list, text);
                    if (found != null) return found;
                }
            }
        }
        throw new AssertionError("no list shows " + text + ":\n" + SignedInScreensTest.text(root));
    }

    private static List<RecyclerView> lists(View view, List<RecyclerView> lists) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() != null) {
            lists.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i), lists);
        }
        return lists;
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The start with the kept user, up to the main screen. */
    private Activity startToMain() {
        Activity screen = start.launch();
        // the first start after an install shows onboarding over the main screen; the user closes it
        assertEquals(OnboardingActivity.class, screen.getClass());
        screen.findViewById(R.id.close_button).performClick();
        screen = start.settle();
        assertEquals(MainActivity.class, screen.getClass());
        return screen;
    }

    /** The screen's text once it shows this (a list loads after its screen is up), or the assertion's failure. */
    private String waitForText(Activity screen, String expected) {
        long deadline = System.currentTimeMillis() + 30_000;
        start.settle();
        String text = SignedInScreensTest.text(screen.getWindow().getDecorView());
        while (!text.contains(expected) && System.currentTimeMillis() < deadline) {
            start.settle();
            text = SignedInScreensTest.text(screen.getWindow().getDecorView());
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
