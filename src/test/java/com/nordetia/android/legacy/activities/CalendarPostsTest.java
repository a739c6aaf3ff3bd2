/*
 * Runs the publishing screens through Robolectric as a signed-in user: posts are written in
 * compose and then found in the calendar, queue and drafts lists, and calendar and reminder
 * filters are applied through their sheets. One test turns a push into a notification and replays
 * its intents. Checks read both what the screens show and what start.server.state() holds, and
 * some tests change that state first to set up their case. CalendarNoteTest also calls the
 * package-visible helpers confirm, tap, listItem and inLists. This findText, unlike
 * AssetLibraryTest's, matches any shown text containing the wanted one and skips hidden subtrees.
 */
package com.nordetia.android.legacy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.firebase.messaging.RemoteMessage;
import com.nordetia.android.R;
import com.nordetia.android.legacy.compose.view.ComposeActivity;
import com.nordetia.android.legacy.firebase.data.FirebaseMessagingServiceImpl;
import com.nordetia.android.legacy.main2.view.MainActivity;
import com.nordetia.android.legacy.publishing.calendar.content.preview.ui.InstagramPreviewActivity;
import com.nordetia.android.legacy.publishing.messagedetails.ui.MessageDetailsActivity;
import com.nordetia.android.legacy.publishing.reminder.filter.view.general.authors.ReminderFilterAuthorsFragment;
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui.ReminderDetailActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * The publishing posts of the signed-in user's group, against the API stand-in: a post that
 * compose sends shows in the calendar and the queue, and a calendar item opens its post.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowSessionLifecycleServiceBinder.class, ShadowIntercom.class})
public class CalendarPostsTest {

    // Made in setUp and closed in tearDown for every test; the static helpers take it as a
    // parameter where they need to settle.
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
        // The main screen returned here, with its compose buttons and sections, is reused for the
        // whole test.
        Activity main = start.startToMain();
        // tap climbs from the button to its nearest clickable ancestor.
        tap(main.findViewById(R.id.compose_button_queue));
        Activity compose = start.settle();
        assertEquals(ComposeActivity.class, compose.getClass());
        ((EditText) compose.findViewById(R.id.compose_edit_text)).setText("Stollen pre-orders open on Monday.");
        // Settling after the text is set lets compose take in the edit before send is clicked.
        start.settle();
        assertTrue(shadowOf(compose).clickMenuItem(R.id.menu_compose_send));
        // the saved post closes compose
        assertEquals(MainActivity.class, start.settle().getClass());

        // openSection switches sections within the same main activity, so both lists are searched
        // on it.
        start.openSection(main, "calendar");
        assertNotNull(listItem(start, main, "Stollen pre-orders open on Monday."));
        start.openSection(main, "queue");
        assertNotNull(listItem(start, main, "Stollen pre-orders open on Monday."));
        // in the queue's order: the post queued last goes after the group's queued one
        String text = AppStart.screenText(main);
        // Both indexOf calls read one snapshot of the screen text: Tip of the week must be present
        // and earlier, and a missing Stollen gives -1, which fails the second comparison.
        assertTrue(text, text.indexOf("Tip of the week") >= 0 && text.indexOf("Tip of the week") < text.indexOf("Stollen"));
        // its details count its creation in the post's activity
        tap(listItem(start, main, "Stollen pre-orders open on Monday."));
        // The details' activity count must be 1 here, the post's creation alone.
        start.waitForText(start.settle(), "Activity (1)");
    }

    @Test
    public void aPostQueuedNextGoesToTheTopOfTheQueue() {
        Activity main = start.startToMain();
        tap(main.findViewById(R.id.compose_button_queue));
        Activity compose = start.settle();
        ((EditText) compose.findViewById(R.id.compose_edit_text)).setText("Bake-sale tickets are on sale now.");
        // the queue order, last at first, changed to next
        start.waitForText(compose, "Queue last");
        // The header switches the queue position, as the two text waits around it show.
        tap(compose.findViewById(R.id.action_header));
        start.waitForText(compose, "Queue next");
        assertTrue(shadowOf(compose).clickMenuItem(R.id.menu_compose_send));
        assertEquals(MainActivity.class, start.settle().getClass());

        start.openSection(main, "queue");
        assertNotNull(listItem(start, main, "Bake-sale tickets are on sale now."));
        String text = AppStart.screenText(main);
        // A missing Bake-sale would give -1 and pass this check, but listItem above has already
        // found it.
        assertTrue(text, text.indexOf("Bake-sale") < text.indexOf("Tip of the week"));
    }

    @Test
    public void aCalendarItemOpensItsPost() {
        Activity main = start.startToMain();
        start.openSection(main, "drafts");
        assertNotNull(listItem(start, main, "Draft: meet the team behind our rye bread."));
        start.openSection(main, "calendar");
        // the group's queued, drafted and scheduled posts of the coming days
        assertNotNull(listItem(start, main, "Tip of the week: keep your bread in a linen bag."));
        assertNotNull(listItem(start, main, "Draft: meet the team behind our rye bread."));
        // each post's status and author
        String text = AppStart.screenText(main);
        assertTrue(text, text.contains("Drafted by Ben Okafor"));
        // opened, closed and opened again
        for (int i = 0; i < 2; i++) {
            // The loop runs twice, so the second open must work after coming back from the first.
            tap(listItem(start, main, "Fresh sourdough is back on Friday mornings. Come early!"));
            Activity screen = start.settle();
            assertEquals(MessageDetailsActivity.class, screen.getClass());
            start.waitForText(screen, "Fresh sourdough is back on Friday mornings. Come early!");
            ((ComponentActivity) screen).getOnBackPressedDispatcher().onBackPressed();
            // Back returns to the same main instance each time.
            assertEquals(main, start.settle());
        }
    }

    @Test
    public void aPostDeletedByATeammateOpensToAFailureNotAnApproval() {
        Activity main = start.startToMain();
        start.openSection(main, "calendar");
        // The row is found before the state changes, so the list still shows the post and only its
        // opening sees it deleted.
        View row = listItem(start, main, "Fresh sourdough is back on Friday mornings. Come early!");
        ((ObjectNode) start.server.state().find("pub_posts", 9101).get("deletion_status")).put("is_deleted", true);
        // The tap now loads post 9101 with is_deleted set.
        tap(row);
        start.settle();
        // The answer comes in a dialog, whose window text is read here.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String text = AppStart.screenText(dialog, false);
        assertTrue(text, text.contains("Something went wrong") && text.contains("Failed"));
        // Both must hold: the failure text is there and the approval status is not.
        assertFalse(text, text.contains("Fully approved"));
    }

    @Test
    public void aScheduledPostIsEditedFromItsDetailsAndDeleted() {
        Activity main = start.startToMain();
        start.openSection(main, "calendar");
        tap(listItem(start, main, "Fresh sourdough is back on Friday mornings. Come early!"));
        Activity details = start.settle();
        // The count starts at 0 for this post, so the later 1 stands for this edit alone.
        start.waitForText(details, "Activity (0)");
        tap(details.findViewById(R.id.inline_action_edit));
        Activity compose = start.settle();
        assertEquals(ComposeActivity.class, compose.getClass());
        ((EditText) compose.findViewById(R.id.compose_edit_text)).setText("Fresh sourdough on Saturdays too.");
        start.settle();
        assertTrue(shadowOf(compose).clickMenuItem(R.id.menu_compose_send));
        // saved, compose closes; the details show the edit and count it in the post's activity
        assertEquals(details, start.settle());
        start.waitForText(details, "Fresh sourdough on Saturdays too.");
        start.waitForText(details, "Activity (1)");

        // compose's delete, confirmed, closes compose and the details; the calendar no longer has the post
        tap(details.findViewById(R.id.inline_action_edit));
        compose = start.settle();
        // The delete asks for confirmation; confirm taps the positive button of the latest dialog.
        tap(compose.findViewById(R.id.delete_message_button));
        confirm();
        // compose's result reaches the details, which close for a deleted post
        assertEquals(main, start.settle());
        assertNotNull(listItem(start, main, "Tip of the week: keep your bread in a linen bag."));
        // inLists returns null only after scrolling every shown list through all its items, so the
        // post is gone from the whole calendar, not just from the part in view.
        assertNull(inLists(main, "Fresh sourdough"));
    }

    @Test
    public void aDraftOpensInComposeAndIsDeleted() {
        Activity main = start.startToMain();
        start.openSection(main, "drafts");
        // The list is loaded before compose opens, so the existing draft is already listed when
        // the new one is saved.
        listItem(start, main, "Draft: meet the team behind our rye bread.");
        // a draft written a while in compose and saved: back on the list, each draft shows once
        tap(main.findViewById(R.id.compose_button_draft));
        Activity compose = start.settle();
        ((EditText) compose.findViewById(R.id.compose_edit_text)).setText("Draft: our stollen recipe, step by step.");
        // idleFor moves the main looper's clock ten seconds ahead, running work compose posted
        // within that time before send.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(shadowOf(compose).clickMenuItem(R.id.menu_compose_send));
        assertEquals(main, start.settle());
        listItem(start, main, "stollen recipe");
        // rowsShowing counts rows, so a draft listed twice would give 2.
        assertEquals(1, rowsShowing(main, "rye bread"));
        assertEquals(1, rowsShowing(main, "stollen recipe"));
        View row = listItem(start, main, "Draft: meet the team behind our rye bread.");
        while (row.findViewById(R.id.inline_action_edit) == null) row = (View) row.getParent();
        // From the text, the loop above climbs to the row ancestor that holds the inline edit
        // action.
        tap(row.findViewById(R.id.inline_action_edit));
        compose = start.settle();
        assertEquals(ComposeActivity.class, compose.getClass());
        // Compose opens with the draft's own text.
        assertEquals("Draft: meet the team behind our rye bread.",
                ((EditText) compose.findViewById(R.id.compose_edit_text)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        tap(compose.findViewById(R.id.delete_message_button));
        confirm();
        assertEquals(main, start.settle());
        assertNull(inLists(main, "rye bread"));
        // The other draft is untouched by this delete and still shows once.
        assertEquals(1, rowsShowing(main, "stollen recipe"));
    }

    @Test
    public void aReminderIsMarkedDoneFromItsDetail() {
        Activity main = start.startToMain();
        start.openSection(main, "reminders");
        tap(listItem(start, main, "Our holiday bake-off starts Saturday!"));
        Activity reminder = start.settle();
        assertEquals(ReminderDetailActivity.class, reminder.getClass());
        start.waitForText(reminder, "Instagram post");
        // The complete view is tapped; its selected state is checked after settling.
        tap(reminder.findViewById(R.id.complete));
        start.settle();
        // done: the detail shows it, and the reminder is kept as completed
        assertTrue(reminder.findViewById(R.id.complete).isSelected());
        // canConvertToLong is true only for a number that fits a long, so completed_at must now be
        // a number, not missing or null.
        assertTrue(start.server.state().find("reminders", 8501).path("completed_at").canConvertToLong());
    }

    @Test
    public void theCalendarsTypeFilterLeavesOutTheTypeTakenOff() {
        Activity main = start.startToMain();
        start.openSection(main, "calendar");
        assertNotNull(listItem(start, main, "Draft: meet the team behind our rye bread."));
        // Opens the message-types sheet from its pill; after settle it is found by fragment tag.
        tap(main.findViewById(R.id.pub_calendar_filter_pill_message_types));
        start.settle();
        View sheet = sheet(main, "calendar_filter_message_types_fragment");
        // every type is on at first; drafts taken off, the calendar asks for the others
        tap(findText(sheet, "Drafted"));
        start.settle();
        // The end icon applies the sheet's choice.
        tap(sheet.findViewById(R.id.end_icon_container));
        // Waiting for the sourdough post first means the list has reloaded before the draft's
        // absence is checked.
        assertNotNull(listItem(start, main, "Fresh sourdough is back on Friday mornings. Come early!"));
        assertNull(inLists(main, "rye bread"));
    }

    @Test
    public void theCalendarStartsOnTheDayPicked() throws Exception {
        Activity main = start.startToMain();
        start.openSection(main, "calendar");
        assertNotNull(listItem(start, main, "Tip of the week: keep your bread in a linen bag."));
        assertNull(inLists(main, "record Saturday"));
        // yesterday: the post sent yesterday shows
        pickDay(main, LocalDate.now().minusDays(1));
        assertNotNull(listItem(start, main, "Thank you for a record Saturday at the bakery!"));
        // the day after tomorrow: the posts of today and tomorrow leave, that day's draft stays
        pickDay(main, LocalDate.now().plusDays(2));
        // The old rows can linger until the reload lands, so this polls up to 30 wall-clock
        // seconds for Tip of the week to leave before asserting.
        long deadline = System.currentTimeMillis() + 30_000;
        while (inLists(main, "Tip of the week") != null && System.currentTimeMillis() < deadline) start.settle();
        assertNull(inLists(main, "Tip of the week"));
        assertNull(inLists(main, "Fresh sourdough"));
        assertNotNull(listItem(start, main, "Draft: meet the team behind our rye bread."));
    }

    /** Opens the calendar's date pill and taps the day in its month view, as the user does. */
    private void pickDay(Activity main, LocalDate day) throws Exception {
        tap(main.findViewById(R.id.pub_calendar_filter_pill_date));
        start.settle();
        View month = monthView(sheet(main, "calendar_filter_date_picker_fragment"), day);
        assertNotNull("no month view of " + day, month);
        Rect bounds = new Rect();
        // The private method is called by reflection to fill bounds with that day's cell; the
        // assert requires it to return true.
        Method boundsForDay = month.getClass().getDeclaredMethod("getBoundsForDay", int.class, Rect.class);
        boundsForDay.setAccessible(true);
        assertTrue((Boolean) boundsForDay.invoke(month, day.getDayOfMonth(), bounds));
        // Both events share one uptime, so they form a tap with no duration.
        long time = SystemClock.uptimeMillis();
        // A down and an up at the cell's centre are dispatched straight to the month view, as a
        // finger's tap would be.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            month.dispatchTouchEvent(MotionEvent.obtain(time, time, action, bounds.exactCenterX(), bounds.exactCenterY(), 0));
        }
        start.settle();
    }

    /** The calendar view's page of the day's month. */
    private static View monthView(View view, LocalDate day) throws ReflectiveOperationException {
        // The month view is matched by its class name and its private mMonth and mYear fields are
        // read by reflection.
        if (view.getClass().getName().equals("android.widget.SimpleMonthView")) {
            Field month = view.getClass().getDeclaredField("mMonth");
            Field year = view.getClass().getDeclaredField("mYear");
            month.setAccessible(true);
            year.setAccessible(true);
            // mMonth counts from zero, so the day's month value minus one is compared: January's
            // view holds 0.
            return month.getInt(view) == day.getMonthValue() - 1 && year.getInt(view) == day.getYear() ? view : null;
        }
        // Otherwise the search goes depth first through children, returning the first view of that
        // month and year, or null.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = monthView(((ViewGroup) view).getChildAt(i), day);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void anInstagramReminderPushOpensItsReminder() throws Exception {
        start.startToMain();
        // the reminder's push, as the push service sends it: tapped, its notification screen marks it read
        Map<String, String> data = new HashMap<>();
        // These pairs form the push's data payload; notification_id 8501 is the same reminders row
        // that aReminderIsMarkedDoneFromItsDetail reads.
        data.put("type", "instagram_notification");
        data.put("recipient_id", "1001");
        data.put("customer_id", "501");
        data.put("group_id", "11");
        data.put("notification_id", "8501");
        // Robolectric builds and creates the service, and the message is handed to it directly.
        Robolectric.buildService(FirebaseMessagingServiceImpl.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("push@example").setData(data).build());
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) start.app.getSystemService(Context.NOTIFICATION_SERVICE));
        // The notification can appear after background work, so this polls up to 20 wall-clock
        // seconds; if none appears, get(0) fails.
        long deadline = System.currentTimeMillis() + 20_000;
        while (notifications.getAllNotifications().isEmpty() && System.currentTimeMillis() < deadline) start.settle();
        Notification shown = notifications.getAllNotifications().get(0);
        // the notification's task stack, opened bottom first as Android does
        for (Intent intent : shadowOf(shown.contentIntent).getSavedIntents()) {
            // Each saved intent is started from the application context, which needs
            // FLAG_ACTIVITY_NEW_TASK, and settled before the next, so the last one ends on top.
            start.app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            start.settle();
        }
        Activity screen = start.settle();
        assertEquals(ReminderDetailActivity.class, screen.getClass());
        start.waitForText(screen, "Instagram post");
    }

    @Test
    public void theCalendarsProfileFilterLeavesOutTheProfilesTakenOff() {
        Activity main = start.startToMain();
        start.openSection(main, "calendar");
        assertNotNull(listItem(start, main, "Tip of the week: keep your bread in a linen bag."));
        tap(main.findViewById(R.id.pub_calendar_filter_pill_profiles));
        start.settle();
        View sheet = sheet(main, "calendar_filter_profiles_fragment");
        // the X profiles taken off (the sheet's first network): the post only on X goes, the draft on Facebook stays
        View header = findText(sheet, "X");
        while (findText(header, "Deselect all") == null) header = (View) header.getParent();
        // findText matches substrings, so "X" finds the first shown text holding a capital X,
        // depth first; the climb above stops at the first ancestor that also contains Deselect
        // all.
        tap(findText(header, "Deselect all"));
        start.settle();
        tap(sheet.findViewById(R.id.end_icon_container));
        // Waiting for the draft first means the list has reloaded when the post's absence is
        // checked.
        assertNotNull(listItem(start, main, "Draft: meet the team behind our rye bread."));
        assertNull(inLists(main, "Tip of the week"));
    }

    @Test
    public void theRemindersStatusFilterLeavesOutTheStatusTakenOff() {
        Activity main = start.startToMain();
        start.openSection(main, "reminders");
        assertNotNull(listItem(start, main, "Our holiday bake-off starts Saturday!"));
        // Filters opens the general reminder filter sheet, found below by its fragment tag.
        tap(findText(main.getWindow().getDecorView(), "Filters"));
        start.settle();
        View sheet = sheet(main, "reminder_filter_general_fragment");
        // every status is on at first; the reminder's status (sent to the device) taken off, the list leaves it out
        tap(findText(sheet, "Reminder sent"));
        start.settle();
        tap(sheet.findViewById(R.id.end_icon_container));
        // After a further settle, inLists scrolls every list to confirm the reminder is gone.
        start.settle();
        assertNull(inLists(main, "holiday bake-off"));
    }

    @Test
    public void theRemindersAuthorsFilterGoesBackFromItsAuthorsToItsLoadingRow() {
        Activity main = start.startToMain();
        start.openSection(main, "reminders");
        assertNotNull(listItem(start, main, "Our holiday bake-off starts Saturday!"));
        // The fragment is made and shown directly under its TAG, not through the filters sheet.
        ReminderFilterAuthorsFragment authors = new ReminderFilterAuthorsFragment();
        authors.show(((FragmentActivity) main).getSupportFragmentManager(), ReminderFilterAuthorsFragment.TAG);
        start.settle();
        // An author's name showing means the author rows have loaded.
        assertNotNull(findText(authors.getView(), "Ben Okafor"));
        // the authors shown give way to the loading row
        authors.authorsAdapter.setLoading(true);
        start.settle();
        // Exactly one child is left, the loading row, once the author rows give way.
        assertEquals(1, ((RecyclerView) authors.getView().findViewById(R.id.recycler_view)).getChildCount());
    }

    @Test
    public void anInstagramPostOfTheCalendarOpensItsProfilesGridPreview() {
        // the group's scheduled Instagram post with a picture, as compose leaves it
        ObjectNode post = start.server.state().find("pub_posts", 9101).deepCopy();
        // A deep copy of post 9101, so changing the new row leaves the original and its nested
        // nodes as they were; id and pub_msg_key are both 9105.
        post.put("id", 9105).put("pub_msg_key", 9105);
        // putArray replaces the copied profiles with a single fb_instagram_account profile.
        post.putArray("profiles").addObject().put("customer_profile_id", 3103).put("network_id", 2103)
                .put("profile_id", "90003").put("profile_type", "fb_instagram_account");
        ((ObjectNode) post.get("network_data")).put("text", "Rye loaves, fresh from the oven.")
                .putObject("media_attachments").putArray("images").addObject()
                .put("expiring_url", "/api/avatar/user/1001/");
        // Inserted before startToMain, so the calendar's first load already includes it.
        start.server.state().insert("pub_posts", post);
        Activity main = start.startToMain();
        start.openSection(main, "calendar");
        View row = listItem(start, main, "Rye loaves, fresh from the oven.");
        while (row.findViewById(R.id.inline_action_grid) == null) row = (View) row.getParent();
        // The grid action is found on the row's ancestor, climbed to from its text.
        tap(row.findViewById(R.id.inline_action_grid));
        Activity grid = start.settle();
        assertEquals(InstagramPreviewActivity.class, grid.getClass());
        // The first shown list of the grid screen, depth first, must then hold exactly two items.
        start.waitForText(grid, "@northwind.bakery");
        // the profile's posts up to this one: yesterday's sent post and this one
        assertEquals(2, lists(grid.getWindow().getDecorView(), new ArrayList<>()).get(0).getAdapter().getItemCount());
    }

    /** The window of the bottom sheet with this tag. */
    private static View sheet(Activity screen, String tag) {
        // Looks the fragment up by tag without waiting, so callers settle first; it must be a
        // DialogFragment whose dialog already exists.
        return ((DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(tag))
                .getDialog().getWindow().getDecorView();
    }

    /** Says yes to the dialog on top. */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Taps the view, as the user does (the nearest view that takes a tap). */
    static void tap(View view) {
        // A null view fails here with an assertion.
        assertNotNull(view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        // Climbing stops at the first ancestor with a click listener, or at the top view, where
        // performClick returns false and the assert fails.
        assertTrue(view.performClick());
    }

    /**
     * The shown view with this text in a list of the screen, once the list has loaded it; the
     * user scrolls each list down to it.
     */
    static View listItem(AppStart start, Activity screen, String text) {
        // Polls for up to 30 wall-clock seconds, settling before each search, and fails with the
        // screen's text on timeout.
        long deadline = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < deadline) {
            start.settle();
            View found = inLists(screen, text);
            if (found != null) return found;
        }
        throw new AssertionError("no list shows " + text + ":\n" + AppStart.screenText(screen));
    }

    /** How many rows of the screen's message list show this text, the list scrolled down through each. */
    static int rowsShowing(Activity screen, String text) {
        // messages_list_view is a ListView, not a RecyclerView, and must exist on the screen.
        ListView list = screen.findViewById(R.id.messages_list_view);
        int rows = 0;
        for (int i = 0; i < list.getCount(); i++) {
            // setSelection brings row i into view, and the 50 ms idle lets it lay out; i minus the
            // first visible position is its child index, so with rows from 3 shown, row 5 is child
            // 2.
            list.setSelection(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (findText(list.getChildAt(i - list.getFirstVisiblePosition()), text) != null) rows++;
        }
        return rows;
    }

    /** The shown view with this text, the screen's lists scrolled down to it, or null when none has it. */
    static View inLists(Activity screen, String text) {
        View root = screen.getWindow().getDecorView();
        // The unscrolled screen is checked first, and the lists are scrolled only when nothing
        // shown holds the text.
        if (findText(root, text) != null) return findText(root, text);
        for (RecyclerView list : lists(root, new ArrayList<>())) {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                // Scrolling to each adapter position in turn, with 50 ms of idle for layout,
                // brings every item on screen once; the list is left where the text was found, or
                // at its last item.
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                View found = findText(list, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<RecyclerView> lists(View view, List<RecyclerView> lists) {
        // A shown RecyclerView with an adapter is added and not searched further, so lists nested
        // inside it are not collected.
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() != null) {
            lists.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i), lists);
        }
        return lists;
    }

    // Depth first over shown views, returning the first TextView whose text contains the given
    // text, so "Fresh sourdough" matches the full post line; a hidden view ends the search below
    // it.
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
