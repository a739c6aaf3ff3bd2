/*
 * Robolectric tests that drive the signed-in app through its Firebase messaging service and the
 * notifications it posts. Each test builds a push payload map and hands it to
 * FirebaseMessagingServiceImpl.onMessageReceived. It then polls the shadow NotificationManager
 * until the notifications appear and checks their text, their content or delete intents, or the
 * screens that sending those intents opens. One AppStart per test owns the app, the server state
 * and the settle and wait helpers. Compose screens are driven through their semantics trees: the
 * helpers find the RootForTest view, search it for text, descriptions or scrollable nodes, and
 * invoke semantics actions.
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
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.firebase.messaging.RemoteMessage;
import com.nordetia.android.R;
import com.nordetia.android.legacy.compose.view.ComposeActivity;
import com.nordetia.android.legacy.engagementdetail.view.EngagementDetailActivity;
import com.nordetia.android.legacy.enums.PushMessageType;
import com.nordetia.android.legacy.firebase.domain.helpers.NotificationDismissedBroadcastReceiver;
import com.nordetia.android.legacy.firebase.data.FirebaseMessagingServiceImpl;
import com.nordetia.android.legacy.main2.view.MainActivity;
import com.nordetia.android.legacy.firebase.domain.helpers.publishing.PublishingNotificationCenterActivity;
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui.ReminderDetailActivity;
import com.nordetia.android.legacy.publishing.sent.ui.SentMessageDetailActivity;
import com.nordetia.android.notificationcenter.data.NotificationsDatabase;
import com.nordetia.android.notificationcenter.data.model.NotificationEntity;
import com.nordetia.android.notificationcenter.ui.NotificationCenterActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * The notification center, the push messages and the push device's registration, each from the
 * start against the API stand-in: pushes come in through the app's own messaging service, as
 * Firebase hands them over, and a tap on a notification sends its content intent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowSessionLifecycleServiceBinder.class, ShadowIntercom.class})
public class NotificationsTest {

    // Replaced before each test and closed after it; the static helpers below take an AppStart
    // argument instead of reading this field, so they can be called without an instance of this
    // class.
    private AppStart start;

    @Before
    public void setUp() throws Exception {
        // Signing in here means every test's startToMain lands on the main screen with user 1001
        // of customer 501, the ids the push payloads below carry as recipient_id and customer_id.
        start = AppStart.withStandIn();
        start.signIn("ada@example.com", "northwind-ada-1");
    }

    @After
    public void tearDown() {
        // JUnit runs this even when a test's assertion fails, so the app and server are closed in
        // every case.
        start.close();
    }

    @Test
    public void theDevicesPushTokenReachesTheStandInAndItsPushesAreShown() {
        // The main screen is started before the token arrives, so registration runs for a
        // signed-in user.
        start.startToMain();
        // Firebase hands a new token to the app's messaging service, as on a phone
        Robolectric.buildService(FirebaseMessagingServiceImpl.class).create().get().onNewToken("fcm-token-ada-1");
        // Registration reaches the server off the test thread. Each pass runs queued main-looper
        // work, then sleeps 25 ms. After 20 seconds the loop gives up and the assertTrue below
        // reports the failure.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!registered("fcm-token-ada-1") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            AppStart.sleep(25);
        }
        assertTrue("the device's token was not registered", registered("fcm-token-ada-1"));
        // a push sent to this device's token is the user's
        Map<String, String> data = spikeAlert();
        // The push names the token that was just registered; the assertion below expects it to be
        // shown like any other push.
        data.put("firebase_token", "fcm-token-ada-1");
        push(data);
        // The spikeAlert payload's notification is titled "Message spike alert"; its inbox name
        // "Open questions" appears only in the center's text further on.
        assertEquals("Message spike alert",
                String.valueOf(waitForNotifications(1).get(0).extras.getCharSequence(Notification.EXTRA_TITLE)));
    }

    @Test
    public void theNotificationCenterListsThePushesOpensOneAndClearsThem() {
        Activity main = start.startToMain();
        // Each push is awaited before the next, so the shadow manager's count grows 1, 2, 3 and
        // waitForNotifications' exact-count check catches any extra notification.
        push(spikeAlert());
        waitForNotifications(1);
        push(inboxMention());
        waitForNotifications(2);
        Map<String, String> comment = inboxMention();
        comment.put("msg_type", "fb_comment");
        comment.put("cp_id", "3102");
        comment.put("msg_id", "fb-7002");
        comment.put("msg_text", "Lovely rye loaf, thank you for opening early!");
        push(comment);
        waitForNotifications(3);
        // The center is opened from the main screen's menu, and settle returns the new top
        // activity.
        shadowOf(main).clickMenuItem(R.id.menu_notifications);
        Activity center = start.settle();
        assertEquals(NotificationCenterActivity.class, center.getClass());
        // The center's lists are behind tabs; "Messages" holds the spike alert and inbox entries
        // checked below.
        clickComposeText(center, "Messages");
        start.waitForText(center, "Open questions is experiencing a spike in messages");
        start.waitForText(center, "Are the cinnamon buns back this weekend?");
        // each title names its author as who did it, and the page where
        start.waitForText(center, "Mara Olsen mentioned you");
        start.waitForText(center, "Jonas Berg commented on Northwind Bakery");

        // clickComposeText matches the text, then climbs to the nearest clickable ancestor, so
        // this opens the whole entry, not just its text node.
        clickComposeText(center, "Are the cinnamon buns back this weekend?");
        Activity detail = start.settle();
        assertEquals(EngagementDetailActivity.class, detail.getClass());
        start.waitForText(detail, "@northwindbakes Are the cinnamon buns back this weekend?");
        ((ComponentActivity) detail).getOnBackPressedDispatcher().onBackPressed();
        // Going back returns to the same center instance, not a new one, so the clear below acts
        // on the screen already checked.
        assertEquals(center, start.settle());

        clickComposeText(center, "Clear notification center");
        start.settle();
        // The whole screen's text is the assertion message, so a failure shows what was still
        // listed.
        String text = AppStart.screenText(center);
        assertFalse(text, text.contains("experiencing a spike"));
        assertFalse(text, text.contains("cinnamon buns"));
    }

    @Test
    public void aSpikeAlertsTapOpensTheSpikeAlertScreen() {
        start.startToMain();
        push(spikeAlert());
        Notification spike = waitForNotifications(1).get(0);
        // the splash under the spike alert's screen, which opens the spiking inbox view
        Intent[] intents = shadowOf(spike.contentIntent).getSavedIntents();
        Intent screen = intents[intents.length - 1];
        assertEquals(SpikeAlertNotificationCenterActivity.class.getName(), screen.getComponent().getClassName());
        // The payload's inbox_id 8101 reaches the screen as intent_extra_inbox_view; -1 would mean
        // the extra is missing.
        assertEquals(8101, screen.getIntExtra("intent_extra_inbox_view", -1));
        // both finish once the view is chosen
        assertNull(tap(start, spike));
    }

    @Test
    public void anInboxMessagesTapOpensTheMessage() {
        start.startToMain();
        push(inboxMention());
        Notification mention = waitForNotifications(1).get(0);
        // The shown text is "Mention: " followed by the payload's msg_text unchanged.
        assertEquals("Mention: @northwindbakes Are the cinnamon buns back this weekend?",
                String.valueOf(mention.extras.getCharSequence(Notification.EXTRA_TEXT)));
        Activity screen = tap(start, mention);
        assertEquals(EngagementDetailActivity.class, screen.getClass());
        // The detail screen loads the message and shows its author's screen name from the server.
        start.waitForText(screen, "@maraolsen");
    }

    @Test
    public void aRuleAlertsReminderAndPublishingPushesOpenTheirScreens() {
        start.startToMain();
        // A rule alert is keyed by inbox_rule_id, and its inbox_rule_name becomes the
        // notification's title, which is how it is found below.
        Map<String, String> rule = new HashMap<>();
        rule.put("type", "inbox_rule");
        rule.put("recipient_id", "1001");
        rule.put("customer_id", "501");
        rule.put("cp_id", "3101");
        rule.put("inbox_rule_id", "8801");
        rule.put("inbox_rule_name", "Allergy questions");
        rule.put("guid", "tw-7001");
        rule.put("from_screenname", "maraolsen");
        rule.put("inbox_message_text", "@northwindbakes Are the cinnamon buns back this weekend?");
        push(rule);
        Notification ruleAlert = waitForNotification("Allergy questions");
        // the rule's message, under the rule alert's screen (which finishes once it has marked it)
        Activity screen = tap(start, ruleAlert);
        assertEquals(EngagementDetailActivity.class, screen.getClass());
        start.waitForText(screen, "@maraolsen");

        Map<String, String> reminder = new HashMap<>();
        // This reminder payload carries only ids; the text checked below comes from the reminder
        // the server holds for notification 8501.
        reminder.put("type", "instagram_notification");
        reminder.put("recipient_id", "1001");
        reminder.put("customer_id", "501");
        reminder.put("group_id", "11");
        reminder.put("notification_id", "8501");
        push(reminder);
        // the stand-in's reminder for the Instagram profile
        Notification igReminder = waitForNotification("Publish to Instagram");
        assertEquals("Time to post to northwind.bakery", String.valueOf(igReminder.extras.getCharSequence(Notification.EXTRA_TEXT)));
        screen = tap(start, igReminder);
        assertEquals(ReminderDetailActivity.class, screen.getClass());
        start.waitForText(screen, "Our holiday bake-off starts Saturday!");

        // The published post (cp_id 3101, "scheduled") is described as "Your Scheduled was
        // published to X (@northwindbakes)", the post type capitalised as it is shown.
        push(publishedPost());
        Notification post = waitForNotification("Post published");
        assertEquals("Your Scheduled was published to X (@northwindbakes): Fresh cinnamon buns are back this weekend!",
                String.valueOf(post.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // the sent post's details under the publishing notification's screen
        Intent[] intents = shadowOf(post.contentIntent).getSavedIntents();
        // Counting back from the top, the sent post's details sit third from the end and the
        // publishing screen last, so the publishing screen opens over the details.
        assertEquals(SentMessageDetailActivity.class.getName(), intents[intents.length - 3].getComponent().getClassName());
        assertEquals(PublishingNotificationCenterActivity.class.getName(), intents[intents.length - 1].getComponent().getClassName());
    }

    @Test
    public void aRemindersAvatarCarriesItsNetworksBadge() {
        Activity main = start.startToMain();
        shadowOf(main).clickMenuItem(R.id.menu_notifications);
        Activity center = start.settle();
        clickComposeText(center, "Publishing");
        // the stand-in's reminder for the bakery's Instagram profile: its avatar shows the network
        start.waitForText(center, "Northwind Bakery");
        // The badge has no text, only a content description, so the search walks the unmerged
        // semantics tree from the screen's Compose root.
        assertNotNull(findComposeDescription(((RootForTest) findRoot(center.getWindow().getDecorView())).getSemanticsOwner().getUnmergedRootSemanticsNode(), "network badge for avatar profile"));
    }

    @Test
    public void aPublishingPushsTapMarksItsNotificationRead() throws Exception {
        start.startToMain();
        push(publishedPost());
        // The publishing screen's intent carries the stored notification's id, which is how the
        // database entry is looked up before and after.
        Intent[] intents = shadowOf(waitForNotification("Post published").contentIntent).getSavedIntents();
        Intent publishing = intents[intents.length - 1];
        String entity = publishing.getStringExtra("intent_extra_notification_entity");
        assertFalse(storedNotification(entity).isRead());
        // the tap's top screen, over the sent post's details (Sent's screen)
        start.app.startActivity(new Intent(publishing).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        start.settle();
        // The entry turns read only after the publishing screen has run, checked by reading the
        // database again.
        assertTrue(storedNotification(entity).isRead());
    }

    @Test
    public void aFailedPostsTapOpensComposeWithThePost() {
        start.startToMain();
        Map<String, String> failed = new HashMap<>();
        failed.put("type", "publishing");
        failed.put("msg_type", "pub_failure");
        failed.put("recipient_id", "1001");
        failed.put("customer_id", "501");
        failed.put("cp_id", "3102");
        failed.put("pub_post_type", "queued");
        failed.put("message_text", "Rye tasting this Sunday at noon, free for everyone");
        push(failed);
        Notification post = waitForNotification("Post failed");
        assertEquals("Your Facebook post to Northwind Bakery failed",
                String.valueOf(post.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // compose over the notification center, filled from the stored notification
        Activity compose = tap(start, post);
        assertComposesTheFailedPost(compose);
        // Finishing compose lets settle return the notification center that the tap opened beneath
        // it.
        compose.finish();
        // the same from the center's failed posts
        Activity center = start.settle();
        clickComposeText(center, "Publishing");
        start.waitForText(center, "Failed posts");
        clickComposeText(center, "Failed posts");
        start.waitForText(center, "Rye tasting this Sunday at noon, free for everyone");
        clickComposeText(center, "Rye tasting this Sunday at noon, free for everyone");
        // Opening the failed post from the center's list must fill compose exactly as the
        // notification tap did.
        assertComposesTheFailedPost(start.settle());
    }

    @Test
    public void aFailedPostsPushForAProfileOfAnotherGroupIsShown() {
        // the start is in Northwind Social; @northwindevents is only in the customer's Northwind Events
        start.startToMain();
        Map<String, String> failed = new HashMap<>();
        failed.put("type", "publishing");
        failed.put("msg_type", "pub_failure");
        failed.put("recipient_id", "1001");
        failed.put("customer_id", "501");
        // Page 3105 belongs to another group of the same customer, yet the text still names its
        // network and screen name.
        failed.put("cp_id", "3105");
        failed.put("pub_post_type", "scheduled");
        failed.put("message_text", "Tickets for the summer market are on sale now");
        push(failed);
        Notification post = waitForNotification("Post failed");
        assertEquals("Your X post to @northwindevents failed",
                String.valueOf(post.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    /** Compose with the failed post's text, from its Facebook profile (5000 characters, not X's 280). */
    private void assertComposesTheFailedPost(Activity compose) {
        assertEquals(ComposeActivity.class, compose.getClass());
        start.waitForText(compose, "Rye tasting this Sunday at noon, free for everyone");
        assertEquals("Rye tasting this Sunday at noon, free for everyone",
                ((EditText) compose.findViewById(R.id.compose_edit_text)).getText().toString());
        // The counter shows characters left: the text is 50 characters long, so a 5000-character
        // limit leaves 5000 - 50 = 4950, where X's 280 would leave 230.
        assertEquals("4950", ((TextView) compose.findViewById(R.id.compose_text_counter)).getText().toString());
    }

    /** The notification center's entry with this id, as the app's database holds it. */
    private NotificationEntity storedNotification(String id) throws Exception {
        // Room refuses queries on the main thread by default, so the DAO call runs on a new
        // single-thread executor; get() blocks until it returns and rethrows any failure.
        return Executors.newSingleThreadExecutor().submit(
                () -> NotificationsDatabase.Companion.getInstance(start.app).notificationsDao().getNotification(id)).get();
    }

    @Test
    public void aFullInboxKeepsItsNewestMessagesAfterPushesOfOtherTypes() throws Exception {
        start.startToMain();
        // the center already holds 999 inbox messages (its limit per type), from yesterday
        NotificationsDatabase db = NotificationsDatabase.Companion.getInstance(start.app);
        // Entries tw-5000 to tw-5998 are created one minute apart starting a day ago, so tw-5000
        // is the oldest and tw-5001 the next.
        long yesterday = System.currentTimeMillis() - 86_400_000L;
        // All 999 inserts run in one transaction off the main thread, before any push arrives.
        Executors.newSingleThreadExecutor().submit(() -> db.runInTransaction(() -> {
            for (int i = 0; i < 999; i++) {
                db.notificationsDao().insertAndLimit(new NotificationEntity.Builder("tw-" + (5000 + i), 1001, 501, 11,
                        "Mara Olsen mentioned you", NotificationEntity.Type.INBOX_MESSAGE)
                        .guId("tw-" + (5000 + i)).cpId("3101").createdAtInMillies(yesterday + i * 60_000L).build());
            }
        })).get();
        // a spike alert and a published post, then one more inbox message
        push(spikeAlert());
        waitForNotifications(1);
        push(publishedPost());
        waitForNotifications(2);
        push(inboxMention());
        waitForNotifications(3);
        // only the oldest inbox message makes room for the new one
        int inbox = Executors.newSingleThreadExecutor().submit(() -> db.notificationsDao()
                .getTotalNotificationsByType(1001, 501, NotificationEntity.Type.INBOX_MESSAGE)).get();
        // After the new mention (tw-7001) arrives, the inbox count is still 999: one in, tw-5000
        // out.
        assertEquals("inbox messages kept", 999, inbox);
        assertNull(storedNotification("tw-5000"));
        assertNotNull("the second oldest inbox message was dropped", storedNotification("tw-5001"));
    }

    @Test
    public void aNotificationSwipedAwayReachesItsDismissalReceiver() throws Exception {
        start.startToMain();
        push(inboxMention());
        Notification mention = waitForNotifications(1).get(0);
        // The delete intent is a broadcast, so it holds a single saved intent rather than a stack.
        Intent dismissed = shadowOf(mention.deleteIntent).getSavedIntent();
        assertEquals(NotificationDismissedBroadcastReceiver.class.getName(), dismissed.getComponent().getClassName());
        // The scoped id is the mention's cp_id 3101, and the push type comes from msg_type
        // "mention".
        assertEquals(3101, dismissed.getIntExtra("intent_extra_scoped_id", -1));
        assertEquals(PushMessageType.MENTION, dismissed.getSerializableExtra("intent_extra_push_type"));
        // the user swipes it away: the manifest's receiver, injected, takes the inbox message's scope
        mention.deleteIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void afterAnUpgradeTheStartSkipsTheFirstInstallsOnboarding() {
        // the system tells the app that a newer version replaced it
        start.app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(start.app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        // The wait gives the receiver's work time to finish before launch reads what it leaves
        // behind.
        AppStart.sleep(500);
        // launch starting at MainActivity shows the first-install onboarding was skipped.
        assertEquals(MainActivity.class, start.launch().getClass());
    }

    // region Pushes

    private static Map<String, String> spikeAlert() {
        Map<String, String> data = new HashMap<>();
        // Messages went from 3 in the previous hour to 40 in the current one for inbox 8101 of
        // group 11.
        data.put("type", "inbox_view_spike");
        data.put("recipient_id", "1001");
        data.put("notify_user_id", "1001");
        data.put("customer_id", "501");
        data.put("group_id", "11");
        data.put("inbox_id", "8101");
        data.put("inbox_name", "Open questions");
        data.put("previous_hour_messages", "3");
        data.put("current_hour_messages", "40");
        return data;
    }

    private static Map<String, String> publishedPost() {
        // The payload's guid tw-9701 and cp_id 3101 name the sent post that the notification's
        // detail screen opens.
        Map<String, String> published = new HashMap<>();
        published.put("type", "publishing");
        published.put("msg_type", "pub_success");
        published.put("recipient_id", "1001");
        published.put("customer_id", "501");
        published.put("cp_id", "3101");
        published.put("guid", "tw-9701");
        published.put("pub_post_type", "scheduled");
        published.put("message_text", "Fresh cinnamon buns are back this weekend!");
        return published;
    }

    private static Map<String, String> inboxMention() {
        Map<String, String> data = new HashMap<>();
        data.put("type", "inbox_message");
        data.put("msg_type", "mention");
        data.put("recipient_id", "1001");
        data.put("customer_id", "501");
        data.put("cp_id", "3101");
        data.put("msg_id", "tw-7001");
        data.put("msg_text", "@northwindbakes Are the cinnamon buns back this weekend?");
        return data;
    }

    /** A push message as Firebase hands it to the app's messaging service. */
    static void push(Map<String, String> data) {
        // A new service instance is built and created for every push, as the system would start
        // it, and the message carries only the data map.
        Robolectric.buildService(FirebaseMessagingServiceImpl.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("push@example").setData(data).build());
    }

    List<Notification> waitForNotifications(int count) {
        // Delegates to the static variant with this test's AppStart.
        return waitForNotifications(start, count);
    }

    // Waits until at least count notifications are shown, then asserts exactly count, so an extra
    // notification fails too; it returns them in the shadow manager's order.
    static List<Notification> waitForNotifications(AppStart start, int count) {
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) start.app.getSystemService(Context.NOTIFICATION_SERVICE));
        long deadline = System.currentTimeMillis() + 20_000;
        while (notifications.getAllNotifications().size() < count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            AppStart.sleep(25);
        }
        assertEquals(count, notifications.getAllNotifications().size());
        return notifications.getAllNotifications();
    }

    /** The user's tap on a notification: its content intent, then the screens it opens. */
    /** The notification with this title, once the app posts it. */
    private Notification waitForNotification(String title) {
        // Returns the first shown notification whose title equals this one, checking again after
        // each idle and 25 ms sleep, and fails after 20 seconds.
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) start.app.getSystemService(Context.NOTIFICATION_SERVICE));
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            for (Notification shown : notifications.getAllNotifications()) {
                if (title.equals(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)))) return shown;
            }
            shadowOf(Looper.getMainLooper()).idle();
            AppStart.sleep(25);
        }
        throw new AssertionError("no notification " + title);
    }

    // A cancelled pending intent becomes an AssertionError, so it fails the test instead of
    // erroring; the result is whatever activity settle leaves on top.
    static Activity tap(AppStart start, Notification notification) {
        try {
            notification.contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        return start.settle();
    }

    private boolean registered(String token) {
        // Scans every row of the server's devices table for a matching device_token; a row without
        // that field reads as an empty string and does not match.
        for (JsonNode device : start.server.state().table("devices")) {
            if (token.equals(device.path("device_token").asText())) return true;
        }
        return false;
    }

    // endregion

    /** Clicks the Compose element that shows this text (or the nearest clickable one around it). */
    static void clickComposeText(Activity screen, String text) {
        // Matching is by substring on the first node found, so a shorter text can pick an earlier
        // node.
        SemanticsNode node = findComposeText(screen.getWindow().getDecorView(), text);
        assertNotNull("no Compose text " + text, node);
        while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
        assertNotNull("nothing clickable around " + text, node);
        AccessibilityAction<Function0<Boolean>> click = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        // The click action reports whether it was handled; false fails the test.
        assertTrue(click.getAction().invoke());
    }

    /** Scrolls the screen's Compose list down until it shows this text. */
    static void scrollComposeTo(AppStart start, Activity screen, String text) {
        // Each pass finds the first scrollable node, scrolls it 200 pixels down, settles, then
        // searches again, for at most 30 seconds.
        long deadline = System.currentTimeMillis() + 30_000;
        while (findComposeText(screen.getWindow().getDecorView(), text) == null && System.currentTimeMillis() < deadline) {
            SemanticsNode list = findScrollable(((RootForTest) findRoot(screen.getWindow().getDecorView())).getSemanticsOwner().getUnmergedRootSemanticsNode());
            assertNotNull("no scrollable Compose list", list);
            list.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction().invoke(0f, 200f);
            start.settle();
        }
        // On failure the message includes the screen's whole text.
        assertNotNull("\"" + text + "\" not shown:\n" + AppStart.screenText(screen), findComposeText(screen.getWindow().getDecorView(), text));
    }

    // Depth-first over the view tree; returns the first Compose root found, or null when the
    // screen has none.
    private static View findRoot(View view) {
        if (view instanceof RootForTest) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findRoot(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    // Pre-order search of the semantics tree; the first node with a ScrollBy action wins, so an
    // outer list is picked before any inner one.
    private static SemanticsNode findScrollable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findScrollable(child);
            if (found != null) return found;
        }
        return null;
    }

    /** Types into the Compose text field that shows this text (its placeholder while empty). */
    static void typeComposeText(Activity screen, String shown, String text) {
        // The field is found through the text it shows, its placeholder while empty, then the
        // nearest ancestor with a SetText action takes the new text.
        SemanticsNode node = findComposeText(screen.getWindow().getDecorView(), shown);
        assertNotNull("no Compose text " + shown, node);
        while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) node = node.getParent();
        assertNotNull("no text field around " + shown, node);
        assertTrue(node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction().invoke(new AnnotatedString(text, java.util.List.of())));
    }

    // Searches every Compose root in the view tree depth-first; a root without a match lets the
    // search go on into its child views.
    static SemanticsNode findComposeText(View view, String text) {
        if (view instanceof RootForTest) {
            SemanticsNode found = findComposeText(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
            if (found != null) return found;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = findComposeText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static SemanticsNode findComposeDescription(SemanticsNode node, String description) {
        // getOrElseNullable yields null for nodes with no content description, which are then
        // skipped.
        List<String> descriptions = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (descriptions != null && descriptions.contains(description)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findComposeDescription(child, description);
            if (found != null) return found;
        }
        return null;
    }

    // Uses the unmerged tree, so each text node is matched on its own; any node whose text
    // contains the string matches, the first in pre-order being returned.
    private static SemanticsNode findComposeText(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            for (AnnotatedString shown : texts) {
                if (shown.getText().contains(text)) return node;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findComposeText(child, text);
            if (found != null) return found;
        }
        return null;
    }
}
