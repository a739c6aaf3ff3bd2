/*
 * Checks what a signed-in start leads to: the launcher path to the main screen with its inbox
 * list, a restart after the device clock moves back, the fragment each drawer section shows,
 * signing out back to the sign-in form, and a push message turned into a posted notification. Each
 * test gets its own AppStart, signed in during setUp and closed in tearDown. startToMain() comes
 * first in every test before the main screen or the app is used. The waits are bounded by
 * wall-clock deadlines.
 */
package com.nordetia.android.legacy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.nordetia.android.R;
import com.nordetia.android.legacy.assetlibrary.view.AssetLibraryFragment;
import com.nordetia.android.legacy.auth.view.LoginActivity;
import com.nordetia.android.legacy.findcontent.list.view.FindContentListFragment;
import com.nordetia.android.legacy.firebase.data.FirebaseMessagingServiceImpl;
import com.nordetia.android.legacy.fragments.DraftFragment;
import com.nordetia.android.legacy.fragments.QueueFragment;
import com.nordetia.android.legacy.inbox.views.InboxFragment;
import com.nordetia.android.legacy.main2.view.MainActivity;
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO;
import com.nordetia.android.legacy.publishing.approval.messagelist.ui.ApprovalMessageListFragment;
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.CalendarMessageListFragment;
import com.nordetia.android.legacy.publishing.reminder.messagelist.view.RemindersFragment;
import com.nordetia.android.legacy.publishing.sent.ui.SentFragment;
import com.nordetia.android.legacy.reports.list.view.ReportsFragment;
import com.nordetia.android.reviews.list.ui.ReviewsListFragment;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * The signed-in jobs, each from the launcher activity against the API stand-in, with the user kept
 * as the app keeps it after a sign-in (signed in through the sign-in screen's own view model).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowSessionLifecycleServiceBinder.class, ShadowIntercom.class})
public class SignedInStartTest {

    // One start per test; its app field also supplies the notification service for the push test.
    private AppStart start;

    @Before
    public void setUp() throws Exception {
        // A fresh start for each test, so no test sees another's screens or stored user.
        start = AppStart.withStandIn();
        start.signIn("ada@example.com", "northwind-ada-1");
    }

    @After
    public void tearDown() {
        // Runs after every test, including failed ones.
        start.close();
    }

    @Test
    public void aKeptUserStartsOnTheMainScreenWithTheInboxList() {
        Activity screen = start.startToMain();
        assertNotNull(screen.findViewById(R.id.navigation_drawer_content_view_pager));
        // instanceof is false for null, so this also fails when no fragment carries the
        // inbox_fragment tag.
        assertTrue(((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("inbox_fragment") instanceof InboxFragment);
        // the stand-in's newest open message of the group, once the list has loaded
        String text = start.waitForText(screen, "@northwindbakes Are the cinnamon buns back this weekend?");
        // The returned text must open with the inbox's title line before the loaded messages.
        assertTrue(text, text.startsWith("Smart inbox\n"));
    }

    @Test
    public void aStartAfterTheClockWasSetBackStaysSignedIn() {
        // the first start syncs the groups and permissions, stamping their caches with the time
        start.startToMain();
        // the user sets the device's clock back an hour: the caches' last sync lies ahead of it
        DateTimeUtils.setCurrentMillisOffset(-3_600_000L);
        try {
            // A second start after startToMain(), which must still end on MainActivity rather than
            // sign-in.
            Activity screen = start.launch();
            assertEquals(MainActivity.class, screen.getClass());
            start.waitForText(screen, "@northwindbakes Are the cinnamon buns back this weekend?");
        } finally {
            // Joda's offset is static for the whole JVM, so finally restores the system clock even
            // when an assertion throws.
            DateTimeUtils.setCurrentMillisSystem();
        }
    }

    @Test
    public void eachSectionOfTheNavigationShowsItsFirstScreen() {
        FragmentActivity main = (FragmentActivity) start.startToMain();
        // section key -> the tag and class of the screen that NavigationFragmentFactory makes for it
        Map<String, Object[]> expected = new LinkedHashMap<>();
        expected.put("inbox", new Object[] {"inbox_fragment", InboxFragment.class});
        expected.put("calendar", new Object[] {"calendar_fragment", CalendarMessageListFragment.class});
        expected.put("sent", new Object[] {"sent_fragment", SentFragment.class});
        expected.put("queue", new Object[] {"queue_fragment", QueueFragment.class});
        expected.put("drafts", new Object[] {"draft_fragment", DraftFragment.class});
        expected.put("approval", new Object[] {"approval_fragment", ApprovalMessageListFragment.class});
        expected.put("reminders", new Object[] {"reminders_fragment", RemindersFragment.class});
        expected.put("asset_library", new Object[] {"asset_library_fragment", AssetLibraryFragment.class});
        expected.put("find_content", new Object[] {"find_content_list_fragment", FindContentListFragment.class});
        expected.put("reports", new Object[] {"reports_fragment", ReportsFragment.class});
        expected.put("reviews", new Object[] {"reviews_fragment", ReviewsListFragment.class});

        // Keys in the order the drawer's items were opened, compared with expected at the end.
        List<String> walked = new ArrayList<>();
        // Opens each tappable drawer item by the key of its Type tag, in the order the drawer
        // lists them.
        for (View item : navigationItems(main.findViewById(R.id.navigation_list_View), new ArrayList<>())) {
            String key = ((MainNavigationItemDTO.Type) item.getTag()).getKey();
            start.openSection(main, key);
            // A key missing from expected makes get return null and the [0] throw a
            // NullPointerException, so a drawer section without an entry here fails the test.
            Fragment shown = main.getSupportFragmentManager().findFragmentByTag((String) expected.get(key)[0]);
            // isVisible needs the fragment added, not hidden, and its view attached and shown, so
            // a section left behind the previous one fails.
            assertTrue(key + ": " + shown, ((Class<?>) expected.get(key)[1]).isInstance(shown) && shown.isVisible());
            walked.add(key);
        }
        // LinkedHashMap keeps insertion order, so this asserts the drawer lists exactly these
        // eleven sections in this order; a missing section shortens walked.
        assertEquals(new ArrayList<>(expected.keySet()), walked);
    }

    @Test
    public void signingOutReturnsToSignIn() {
        Activity main = start.startToMain();
        // Clicks logout_view itself, without tap's climb, so this view must carry the listener.
        main.findViewById(R.id.logout_view).performClick();

        Activity screen = start.settle();
        assertEquals(LoginActivity.class, screen.getClass());
        // isShown needs the field and all its ancestors visible and attached, so the sign-in form
        // must be on screen.
        assertTrue(screen.findViewById(R.id.email_field).isShown());
    }

    @Test
    public void aPushForTheUserIsPostedAsItsNotification() {
        start.startToMain();
        // create() runs the service's onCreate before any message is handed to it.
        FirebaseMessagingServiceImpl service = Robolectric.buildService(FirebaseMessagingServiceImpl.class).create().get();
        // a spike alert on the signed-in user's group, as the push service sends it
        Map<String, String> data = new HashMap<>();
        data.put("type", "inbox_view_spike");
        data.put("recipient_id", "1001");
        data.put("notify_user_id", "1001");
        data.put("customer_id", "501");
        data.put("group_id", "11");
        data.put("inbox_id", "7");
        data.put("inbox_name", "Smart inbox");
        data.put("previous_hour_messages", "3");
        data.put("current_hour_messages", "40");
        // Delivers the message directly, as the push library does on receipt; the builder's
        // argument only sets the recipient.
        service.onMessageReceived(new RemoteMessage.Builder("push@example").setData(data).build());

        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) start.app.getSystemService(Context.NOTIFICATION_SERVICE));
        // Waits up to 20 seconds, idling the main looper so queued work runs and sleeping 25 ms
        // between looks, until a notification is posted.
        long deadline = System.currentTimeMillis() + 20_000;
        while (notifications.getAllNotifications().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            AppStart.sleep(25);
        }
        // Exactly one: a second post of the same push would fail here even though the loop stopped
        // at the first.
        assertEquals(1, notifications.getAllNotifications().size());
        Notification shown = notifications.getAllNotifications().get(0);
        // The data's inbox_name supplies the text's subject, so the text must name the inbox the
        // push was for.
        assertEquals("Message spike alert", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Smart inbox is experiencing a spike in messages",
                String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    /** The navigation drawer's items that lead to a section, in the order it lists them. */
    private static List<View> navigationItems(View view, List<View> items) {
        // A view is kept only with both a Type tag and a click listener; its children are searched
        // either way.
        if (view.getTag() instanceof MainNavigationItemDTO.Type && view.hasOnClickListeners()) items.add(view);
        if (view instanceof ViewGroup) {
            // The same list is passed down and returned, so items accumulate in pre-order across
            // the recursion.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) navigationItems(((ViewGroup) view).getChildAt(i), items);
        }
        return items;
    }
}
