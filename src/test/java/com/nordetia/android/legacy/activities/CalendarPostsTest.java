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

import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.R;
import com.nordetia.android.legacy.compose.view.ComposeActivity;
import com.nordetia.android.legacy.main2.view.MainActivity;
import com.nordetia.android.legacy.publishing.messagedetails.ui.MessageDetailsActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        start.signIn("ada@example.com", "northwind-ada-1");
    }

    @After
    public void tearDown() {
        start.close();
    }

    @Test
    public void aPostThatComposeQueuesShowsInTheCalendarAndTheQueue() {
        Activity main = start.startToMain();
        tap(main.findViewById(R.id.compose_button_queue));
        Activity compose = start.settle();
        assertEquals(ComposeActivity.class, compose.getClass());
        ((EditText) compose.findViewById(R.id.compose_edit_text)).setText("Stollen pre-orders open on Monday.");
        start.settle();
        assertTrue(shadowOf(compose).clickMenuItem(R.id.menu_compose_send));
        // the saved post closes compose
        assertEquals(MainActivity.class, start.settle().getClass());

        start.openSection(main, "calendar");
        assertNotNull(listItem(main, "Stollen pre-orders open on Monday."));
        start.openSection(main, "queue");
        assertNotNull(listItem(main, "Stollen pre-orders open on Monday."));
    }

    @Test
    public void aCalendarItemOpensItsPost() {
        Activity main = start.startToMain();
        start.openSection(main, "drafts");
        assertNotNull(listItem(main, "Draft: meet the team behind our rye bread."));
        start.openSection(main, "calendar");
        // the group's queued, drafted and scheduled posts of the coming days
        assertNotNull(listItem(main, "Tip of the week: keep your bread in a linen bag."));
        assertNotNull(listItem(main, "Draft: meet the team behind our rye bread."));
        tap(listItem(main, "Fresh sourdough is back on Friday mornings. Come early!"));
        Activity screen = start.settle();
        assertEquals(MessageDetailsActivity.class, screen.getClass());
        start.waitForText(screen, "Fresh sourdough is back on Friday mornings. Come early!");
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
        throw new AssertionError("no list shows " + text + ":\n" + AppStart.screenText(screen));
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
}
