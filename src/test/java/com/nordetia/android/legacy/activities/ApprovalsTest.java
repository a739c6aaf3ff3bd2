/*
 * Drives the approvals flows end to end for a user who is already signed in, checking both what
 * the screens show and, where a screen can't show it, the rows in `start.server.state()`. Each
 * step follows one pattern: find a view by its text, tap it, call `start.settle()` to get the
 * activity now in front, then wait for the expected text. The `find`, `listItem` and `tap` helpers
 * at the bottom do the finding and tapping. Push tests build the messaging service with
 * Robolectric, hand it a `RemoteMessage`, poll the notification manager until the notification
 * appears, and then send its `PendingIntent`s as the user would.
 */
package com.nordetia.android.legacy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.firebase.messaging.RemoteMessage;
import com.nordetia.android.R;
import com.nordetia.android.legacy.compose.view.ComposeActivity;
import com.nordetia.android.legacy.engagementdetail.view.EngagementDetailActivity;
import com.nordetia.android.legacy.firebase.data.FirebaseMessagingServiceImpl;
import com.nordetia.android.legacy.main2.view.MainActivity;
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.authors.ApprovalFilterAuthorsFragment;
import com.nordetia.android.legacy.publishing.approval.messagedetail.ui.MessageDetailsApprovalActivity;
import com.nordetia.android.legacy.publishing.approval.notifier.ui.ApprovalNotifiersActivity;
import com.nordetia.android.legacy.publishing.approval.workflow.ui.WorkflowActivity;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * Approvals of the signed-in user's group, against the API stand-in: the approvals list and its
 * status filter, a post's approval details (approve, reject), a post sent for approval from compose
 * through the workflow picker, and the approval push's approve action and its tap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowSessionLifecycleServiceBinder.class, ShadowIntercom.class})
public class ApprovalsTest {

    /** Ben's post that waits for Ada's approval in the "Brand review" workflow, and his rejected one. */
    private static final String WAITING = "Our new spelt loaf launches next week.";
    // The status-filter test asserts that each of these two texts is absent from the other's view,
    // so neither string may contain the other.
    private static final String REJECTED = "Half-price croissants all day, every day!";

    // A fresh one is built for each test in `setUp` and closed in `tearDown`, so no screen or
    // server state carries over between tests.
    private AppStart start;

    @Before
    public void setUp() throws Exception {
        start = AppStart.withStandIn();
        // Every test starts from this account already signed in, so none of them goes through the
        // login screen.
        start.signIn("ada@example.com", "northwind-ada-1");
    }

    @After
    public void tearDown() {
        start.close();
    }

    @Test
    public void theApprovalsListShowsThePostsAwaitingApprovalAndItsStatusFilterTheRejectedOnes() {
        Activity main = start.startToMain();
        start.openSection(main, "approval");
        // `waitForText` returns the text it matched against, and that text is passed as the
        // assertion message, so a failure prints what the screen showed.
        String text = start.waitForText(main, WAITING);
        assertFalse(text, text.contains(REJECTED));
        // reached again through the drawer, each post shows once
        start.openSection(main, "calendar");
        start.openSection(main, "approval");
        text = start.waitForText(main, WAITING);
        // The limit of -1 keeps trailing empty pieces, so the number of pieces minus one is the
        // number of occurrences even when the text ends with the post. For example, "A W B W"
        // split on W gives three pieces and so a count of 2, which fails the check.
        assertEquals(text, 1, text.split(WAITING, -1).length - 1);

        // The filter shows its current status as this label; tapping it opens the sheet that is
        // looked up by tag below.
        tap(find(main.getWindow().getDecorView(), "Need approval"));
        start.settle();
        // The lookup comes after `settle` so that the fragment transaction started by the tap has
        // run; before that the tag is not found.
        Fragment sheet = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("approval_filter_status_fragment");
        assertNotNull(sheet);
        tap(listItem(sheet.getView(), "Rejected"));
        text = start.waitForText(main, REJECTED);
        assertFalse(text, text.contains(WAITING));
    }

    @Test
    public void theAuthorsFilterGoesBackFromItsAuthorsToItsLoadingRow() {
        Activity main = start.startToMain();
        start.openSection(main, "approval");
        start.waitForText(main, WAITING);
        // The authors sheet is shown straight through the fragment manager under its own `TAG`
        // instead of through a tap.
        ApprovalFilterAuthorsFragment authors = new ApprovalFilterAuthorsFragment();
        authors.show(((FragmentActivity) main).getSupportFragmentManager(), ApprovalFilterAuthorsFragment.TAG);
        start.settle();
        // Called only for its wait: it throws after 30 seconds unless the author's row appears, so
        // the loading switch below starts from a loaded list.
        listItem(authors.getView(), "Ben Okafor");
        // the authors shown give way to the loading row
        authors.authorsAdapter.setLoading(true);
        start.settle();
        assertEquals(1, ((RecyclerView) authors.getView().findViewById(R.id.recycler_view)).getChildCount());
    }

    @Test
    public void anApprovedPostLeavesTheApprovalsListForTheCalendar() {
        Activity main = start.startToMain();
        start.openSection(main, "approval");
        tap(listItem(main.getWindow().getDecorView(), WAITING));
        Activity details = start.settle();
        assertEquals(MessageDetailsApprovalActivity.class, details.getClass());
        start.waitForText(details, WAITING);
        // Approving takes two taps, `accept_button` and then `approve_button_full`, and the screen
        // is only settled after both.
        tap(details.findViewById(R.id.accept_button));
        tap(details.findViewById(R.id.approve_button_full));
        // the approval closes the details
        assertEquals(MainActivity.class, start.settle().getClass());
        // The list reloads once its filter label is back; only then does the absence check mean
        // anything.
        String text = start.waitForText(main, "Need approval");
        assertFalse(text, text.contains(WAITING));
        start.openSection(main, "calendar");
        assertNotNull(listItem(main.getWindow().getDecorView(), WAITING));
    }

    @Test
    public void aRejectedPostShowsInTheRejectedViewWithItsRejection() {
        Activity main = start.startToMain();
        start.openSection(main, "approval");
        tap(listItem(main.getWindow().getDecorView(), WAITING));
        Activity details = start.settle();
        // Waiting for the one-entry activity count ensures the details have loaded before
        // rejecting; the second visit expects two.
        start.waitForText(details, "Activity (1)");
        tap(details.findViewById(R.id.reject_button));
        ((EditText) details.findViewById(R.id.approval_optional_comment)).setText("Add the price, please.");
        tap(details.findViewById(R.id.reject_button_full));
        assertEquals(MainActivity.class, start.settle().getClass());
        tap(find(main.getWindow().getDecorView(), "Need approval"));
        start.settle();
        Fragment sheet = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("approval_filter_status_fragment");
        tap(listItem(sheet.getView(), "Rejected"));
        tap(listItem(main.getWindow().getDecorView(), WAITING));
        details = start.settle();
        assertEquals(MessageDetailsApprovalActivity.class, details.getClass());
        // created, then rejected with its reason
        start.waitForText(details, "Activity (2)");
    }

    @Test
    public void aQueuedPostSentForApprovalFromComposeStaysQueuedOnceApproved() {
        Activity main = start.startToMain();
        tap(main.findViewById(R.id.compose_button_queue));
        Activity compose = start.settle();
        assertEquals(ComposeActivity.class, compose.getClass());
        ((EditText) compose.findViewById(R.id.compose_edit_text)).setText("Seeded rye is back on the shelves.");
        start.settle();
        tap(compose.findViewById(R.id.approval_icon));
        Activity workflows = start.settle();
        assertEquals(WorkflowActivity.class, workflows.getClass());
        tap(listItem(workflows.getWindow().getDecorView(), "Brand review"));
        ((ComponentActivity) workflows).getOnBackPressedDispatcher().onBackPressed();
        // Going back must resume the same compose instance, now holding the picked workflow, and
        // not a new one.
        assertEquals(compose, start.settle());
        // Robolectric's `clickMenuItem` reports whether the activity handled the item, so a send
        // item that is missing or ignored fails here.
        assertTrue(shadowOf(compose).clickMenuItem(R.id.menu_compose_send));
        assertEquals(MainActivity.class, start.settle().getClass());

        start.openSection(main, "approval");
        tap(listItem(main.getWindow().getDecorView(), "Seeded rye is back on the shelves."));
        Activity details = start.settle();
        assertEquals(MessageDetailsApprovalActivity.class, details.getClass());
        start.waitForText(details, "Brand review");
        tap(details.findViewById(R.id.accept_button));
        tap(details.findViewById(R.id.approve_button_full));
        assertEquals(MainActivity.class, start.settle().getClass());
        start.openSection(main, "queue");
        assertNotNull(listItem(main.getWindow().getDecorView(), "Seeded rye is back on the shelves."));
    }

    @Test
    public void theApprovalPushsApproveActionApprovesThePost() throws Exception {
        Activity main = start.startToMain();
        Notification shown = approvalPush("message_requires_approval", 9105);
        // the post's activity, newest last
        assertEquals("Created the message: \"" + WAITING + "\"", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // This keeps the last action titled "Approve"; `contentEquals` is used because action
        // titles are `CharSequence`s.
        Notification.Action approve = null;
        for (Notification.Action action : shown.actions) {
            if ("Approve".contentEquals(action.title)) approve = action;
        }
        assertNotNull(approve);
        // Sending the action's `PendingIntent` does what a press of the notification button does.
        approve.actionIntent.send();
        start.settle();
        start.openSection(main, "calendar");
        assertNotNull(listItem(main.getWindow().getDecorView(), WAITING));
        start.openSection(main, "approval");
        String text = start.waitForText(main, "Need approval");
        assertFalse(text, text.contains(WAITING));
    }

    @Test
    public void theApprovalPushsApproveActionApprovesAPostWhoseKeyIsPastTheIntRange() throws Exception {
        // Ben's waiting post under a key past the int range (2^32 + 9105)
        start.server.state().find("pub_posts", 9105).put("pub_msg_key", 4294976401L);
        Activity main = start.startToMain();
        for (Notification.Action action : approvalPush("message_requires_approval", 4294976401L).actions) {
            if ("Approve".contentEquals(action.title)) action.actionIntent.send();
        }
        // approved from the push alone, with no fallback to the app's approval screens
        assertEquals(main, start.settle());
        // Because the screen stays on main, the approval is checked on the server row itself.
        assertEquals("approved", start.server.state().find("pub_posts", 9105).path("apr_work_state").asText());
    }

    @Test
    public void theApprovalPushOpensTheApprovalDetailsOverItsNotificationScreen() throws Exception {
        start.startToMain();
        // The content intent is what fires when the notification body is tapped.
        approvalPush("message_requires_approval", 9105).contentIntent.send();
        Activity screen = start.settle();
        assertEquals(MessageDetailsApprovalActivity.class, screen.getClass());
        start.waitForText(screen, "Brand review (step 1 of 1)");
    }

    @Test
    public void aCommentOnAnApprovalPostNotifiesTheTeamMemberPickedFromItsNotifiers() {
        Activity main = start.startToMain();
        start.openSection(main, "approval");
        tap(listItem(main.getWindow().getDecorView(), WAITING));
        Activity details = start.settle();
        start.waitForText(details, "Activity (1)");
        EditText comment = details.findViewById(R.id.message_details_comment);
        // The comment field gets focus before the tag label is tapped, so the picked member is
        // attached to this comment.
        comment.requestFocus();
        tap(details.findViewById(R.id.message_details_comment_tag_label));
        Activity notifiers = start.settle();
        assertEquals(ApprovalNotifiersActivity.class, notifiers.getClass());
        // the other members of the post's group
        ListView members = notifiers.findViewById(R.id.network_picker_list_view);
        View ben = listItem(members, "Ben Okafor");
        // `performItemClick` needs the row's position and id; both are taken from the row view
        // that was found, so they still match after any scrolling done by `listItem`.
        int position = members.getPositionForView(ben);
        members.performItemClick(ben, position, members.getItemIdAtPosition(position));
        // `android.R.id.home` is the up button; it must bring back the same details instance that
        // holds the comment field.
        assertTrue(shadowOf(notifiers).clickMenuItem(android.R.id.home));
        assertEquals(details, start.settle());

        comment.setText("Can we say which day it launches?");
        tap(details.findViewById(R.id.message_details_send_button));
        start.waitForText(details, "Activity (2)");
        // Jackson's `path` returns a missing node instead of null, so if no event exists `asText`
        // gives "" and `asLong` gives 0, and the asserts fail rather than throw. Index 0 must hold
        // the new comment.
        JsonNode event = start.server.state().find("pub_posts", 9105).path("activity").path(0);
        assertEquals("Can we say which day it launches?", event.path("text").asText());
        // 1002 is the author id that `approvalPush` sends, which is the member picked in the
        // notifiers list.
        assertEquals(1002, event.path("tagged_user_ids").path(0).asLong());
    }

    @Test
    public void aReplyApprovalPushOpensTheMessageRepliedTo() {
        start.startToMain();
        // the device's push token, which a reply approval push names
        Robolectric.buildService(FirebaseMessagingServiceImpl.class).create().get().onNewToken("fcm-token-ada-1");
        long deadline = System.currentTimeMillis() + 20_000;
        // The loop polls in 25 ms steps of main-looper time against a 20-second wall-clock
        // deadline. If the deadline passes it exits without failing, and the notification wait
        // further down fails instead.
        while (!start.server.state().table("devices").toString().contains("fcm-token-ada-1") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        Map<String, String> data = new HashMap<>();
        data.put("type", "reply_approval");
        data.put("msg_type", "requires_approval");
        data.put("recipient_id", "1001");
        data.put("customer_id", "501");
        data.put("group_id", "11");
        data.put("cp_id", "3101");
        data.put("customer_profile_id", "3101");
        data.put("in_reply_to_guid", "tw-7001");
        data.put("message_body", "Yes, all weekend long!");
        data.put("created_by", "Ben Okafor");
        data.put("avatar_url", "");
        data.put("firebase_token", "fcm-token-ada-1");
        NotificationsTest.push(data);
        Notification shown = NotificationsTest.waitForNotifications(start, 1).get(0);
        assertEquals("Requires approval", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Ben Okafor sent a reply for approval: Yes, all weekend long!",
                String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // its screen marks it read and closes, over the message that the reply answers
        Activity screen = NotificationsTest.tap(start, shown);
        assertEquals(EngagementDetailActivity.class, screen.getClass());
        start.waitForText(screen, "@northwindbakes Are the cinnamon buns back this weekend?");
    }

    /** Posts a push about Ben's waiting post, as the push service sends it, and returns its notification. */
    private Notification approvalPush(String type, long key) {
        // A new service is built on each call, so no state is shared between pushes.
        FirebaseMessagingServiceImpl service = Robolectric.buildService(FirebaseMessagingServiceImpl.class).create().get();
        Map<String, String> data = new HashMap<>();
        data.put("type", "message_approval_workflow");
        data.put("msg_type", type);
        data.put("recipient_id", "1001");
        data.put("notify_user_id", "1001");
        data.put("customer_id", "501");
        data.put("group_id", "11");
        // The key is sent as a decimal string of the long, so keys above the int range reach the
        // app unchanged.
        data.put("pub_msg_key", String.valueOf(key));
        // Push data values are strings only, so the author goes in as a JSON string.
        data.put("author", "{\"id\": 1002, \"abbreviatedName\": \"Ben O.\"}");
        service.onMessageReceived(new RemoteMessage.Builder("push@example").setData(data).build());
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) start.app.getSystemService(Context.NOTIFICATION_SERVICE));
        long deadline = System.currentTimeMillis() + 20_000;
        // The notification may be posted after work on the main looper, so the looper is advanced
        // in 25 ms steps until one appears or 20 seconds pass.
        while (notifications.getAllNotifications().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        // Exactly one notification must be showing; it is the one returned.
        assertEquals(1, notifications.getAllNotifications().size());
        return notifications.getAllNotifications().get(0);
    }

    /** Taps the view, as the user does (the nearest view that takes a tap). */
    private static void tap(View view) {
        assertNotNull(view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        assertTrue(view.performClick());
    }

    /** The shown view under root with this text, once a list under it shows it; the user scrolls each list down to it. */
    private View listItem(View root, String text) {
        // Each round within the 30 seconds settles first, then searches the shown views, then
        // scrolls every shown list one item at a time, because the rows of a `RecyclerView` exist
        // only once they are scrolled into view.
        long deadline = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < deadline) {
            start.settle();
            View found = find(root, text);
            if (found != null) return found;
            for (RecyclerView list : lists(root, new java.util.ArrayList<>())) {
                for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                    list.scrollToPosition(i);
                    // The 50 ms idle lets the list lay out and bind the row it was just scrolled
                    // to before it is searched.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    found = find(list, text);
                    if (found != null) return found;
                }
            }
        }
        throw new AssertionError("no list shows " + text);
    }

    private static java.util.List<RecyclerView> lists(View view, java.util.List<RecyclerView> lists) {
        // Only shown lists that have an adapter are collected, and the search does not descend
        // into a list it has collected, so a list nested inside another is not scrolled.
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() != null) {
            lists.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i), lists);
        }
        return lists;
    }

    private static View find(View view, String text) {
        // Hidden subtrees are skipped entirely. The match is a substring match, and the first
        // match in depth-first child order is returned.
        if (view == null || !view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
