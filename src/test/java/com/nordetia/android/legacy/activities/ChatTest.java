/*
 * Robolectric tests that drive the legacy chat and the conversation screens through a signed-in
 * `AppStart`, checking both what the screens show and what `start.server` records. Screens are
 * reached by tapping text found in the view tree, and each step pumps the app with
 * `start.settle()`, which hands back the activity now in front. Chat tests go through `openChat`,
 * which registers a live `ChatService` binder before "Switch to DM" so the chat's service binding
 * succeeds. Conversation tests push the payload built by `conversationComment` through
 * `NotificationsTest` helpers and follow the tapped notification.
 */
package com.nordetia.android.legacy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.ComponentName;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.R;
import com.nordetia.android.conversation.ui.ConversationActivity;
import com.nordetia.android.legacy.chat.ChatService;
import com.nordetia.android.legacy.chat.ui.ChatActivityLegacy;
import com.nordetia.android.legacy.engagementdetail.view.EngagementDetailActivity;
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity;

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
import org.robolectric.shadows.ShadowToast;

/** The chat's and the conversations' jobs from the start, against the API stand-in and its chat socket service. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowSessionLifecycleServiceBinder.class, ShadowIntercom.class})
public class ChatTest {

    private AppStart start;

    // Each test gets a fresh start signed in here and closed in `tearDown`, so no test depends on
    // another's screens or server changes.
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
    public void aMessageSentInTheChatShowsInItsHistory() {
        Activity chat = openChat();
        waitForMessage(chat, "We do! Send us the date");

        ((EditText) chat.findViewById(R.id.reply_text)).setText("Saturday at ten, for twelve people");
        // The send goes out through the chat's bound service; the reply only appears once it comes
        // back to this subscribed chat.
        chat.findViewById(R.id.send_button).performClick();
        // kept by the stand-in and handed back by its socket service to the chat that subscribed to it
        waitForMessage(chat, "Saturday at ten, for twelve people");
        // Exactly one view may hold the sent text, so a message shown both on send and again on
        // receipt would fail here.
        assertEquals(1, countText(chat.getWindow().getDecorView(), "Saturday at ten, for twelve people"));
        // The reply box must be emptied after a send.
        assertEquals("", ((EditText) chat.findViewById(R.id.reply_text)).getText().toString());
    }

    @Test
    public void aPictureInTheChatOpensFullScreen() {
        Activity chat = openChat();
        waitForMessage(chat, "Something like this one?");
        View row = findText(chat.findViewById(R.id.chats_list_view), "Something like this one?");
        while (row.findViewById(R.id.multi_image_one) == null) row = (View) row.getParent();
        assertTrue(row.findViewById(R.id.multi_image_one).performClick());
        Activity picture = start.settle();
        assertEquals(FullScreenImageActivity.class, picture.getClass());
        // "1 of 1" is the pager title for the first of a single picture.
        assertEquals("1 of 1", String.valueOf(((AppCompatActivity) picture).getSupportActionBar().getTitle()));
        // the stand-in's picture, in place of the placeholder's colour
        long deadline = System.currentTimeMillis() + 20_000;
        ImageView image = picture.findViewById(R.id.image);
        while (!(image.getDrawable() instanceof BitmapDrawable) && System.currentTimeMillis() < deadline) start.settle();
        assertTrue(String.valueOf(image.getDrawable()), image.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void aChatMessagesTagButtonOpensTheTaggingSheet() {
        Activity chat = openChat();
        waitForMessage(chat, "We do! Send us the date");
        // the action row under the chat, bound to its selected message
        View tag = chat.findViewById(R.id.chat_action_tag_button);
        // `isShown` is true only if the button and all its ancestors are visible, so a hidden
        // action row fails here.
        assertTrue(tag.isShown());
        assertTrue(tag.performClick());
        // The rest of the sheet check, with the tag to pick, is handed to `InboxTest.tagSheet`.
        InboxTest.tagSheet(start, chat, "Order question");
    }

    @Test
    public void aDirectMessagesMoreMenuAndCompleteAreKept() {
        Activity chat = openChat();
        waitForMessage(chat, "Something like this one?");
        // Tapping the message selects it, so the action row below acts on this direct message.
        tapText(chat, "Something like this one?");
        start.settle();
        // the received direct message's menu, whose save the stand-in keeps
        assertTrue(chat.findViewById(R.id.chat_action_more_button).performClick());
        start.settle();
        // The menu is the most recent dialog shown, read as an appcompat `AlertDialog` to reach
        // its list.
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // `List.of` of the first three items prints as "[a, b, c]", so one assertion checks both
        // their labels and their order.
        assertEquals("[Save message, Email, Delete message]", String.valueOf(List.of(menu.getAdapter().getItem(0),
                menu.getAdapter().getItem(1), menu.getAdapter().getItem(2))));
        // Position 0 is "Save message"; `performItemClick` returns true only when a click listener
        // ran.
        assertTrue(menu.performItemClick(null, 0, 0));
        start.settle();
        assertEquals("Message saved", ShadowToast.getTextOfLatestToast());
        // The save must reach the server: direct message 9103's record has `saved` set.
        assertTrue(start.server.state().find("direct_messages", 9103).path("saved").asBoolean());

        View complete = chat.findViewById(R.id.chat_action_complete_button);
        assertTrue(complete.performClick());
        start.settle();
        // Completing sets the record's status to 1, and the button shows it by being selected.
        assertEquals(1, start.server.state().find("direct_messages", 9103).path("status").asInt());
        assertTrue(complete.isSelected());
    }

    @Test
    public void aClosedChatGetsNoMessagesOnceTheChatIsOpenedAgain() {
        Activity closed = openChat();
        waitForMessage(closed, "We do! Send us the date");
        // The closed chat's row count is kept to compare after a new message arrives elsewhere.
        int shown = ((RecyclerView) closed.findViewById(R.id.chats_list_view)).getAdapter().getItemCount();
        closed.finish();
        // Finishing the chat returns to the detail screen, which `settle` hands back.
        Activity detail = start.settle();
        // the same service, still bound, gets the chat's new session
        tapText(detail, "Switch to DM");
        Activity chat = start.settle();
        assertEquals(ChatActivityLegacy.class, chat.getClass());
        waitForMessage(chat, "We do! Send us the date");
        ((EditText) chat.findViewById(R.id.reply_text)).setText("Saturday at ten, for twelve people");
        chat.findViewById(R.id.send_button).performClick();
        waitForMessage(chat, "Saturday at ten, for twelve people");
        // The finished chat's list must not grow when the reopened chat receives a message, so the
        // service no longer delivers to it.
        assertEquals(shown, ((RecyclerView) closed.findViewById(R.id.chats_list_view)).getAdapter().getItemCount());
    }

    /** The chat of the inbox's first message, from its detail's "Switch to DM". */
    private Activity openChat() {
        Activity main = start.startToMain();
        start.waitForText(main, "@northwindbakes Are the cinnamon buns back this weekend?");
        tapText(main, "@northwindbakes Are the cinnamon buns back this weekend?");
        Activity detail = start.settle();
        start.waitForText(detail, "Switch to DM");
        // the chat binds its service, as Android hands a bound service's binder to the connection
        shadowOf(start.app).setComponentNameAndServiceForBindServiceForIntent(ChatService.getBindIntent(start.app),
                new ComponentName(start.app, ChatService.class),
                Robolectric.buildService(ChatService.class).create().get().onBind(null));
        tapText(detail, "Switch to DM");
        Activity chat = start.settle();
        assertEquals(ChatActivityLegacy.class, chat.getClass());
        return chat;
    }

    /** The chat's list holds a message with this text, once it has come in (scrolled to, row by row). */
    private void waitForMessage(Activity chat, String text) {
        // Allows up to 60 seconds for the message to arrive over the socket.
        long deadline = System.currentTimeMillis() + 60_000;
        RecyclerView list = chat.findViewById(R.id.chats_list_view);
        for (int row = 0; findText(list, text) == null && System.currentTimeMillis() < deadline; row++) {
            // Scrolls one row further each pass, wrapping by item count, so the `RecyclerView`
            // binds every row in turn; with 5 items it visits rows 0 to 4, then 0 again. The guard
            // skips scrolling while the list has no adapter or no items, which also avoids a
            // modulo by zero.
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) list.scrollToPosition(row % list.getAdapter().getItemCount());
            start.settle();
        }
        // The list is searched again here, and the failure message lists all text on the screen.
        assertNotNull("\"" + text + "\" not in the chat:\n" + AppStart.screenText(chat), findText(chat.findViewById(R.id.chats_list_view), text));
    }

    // Counts the view itself and all its descendants whose text contains `text` as a substring.
    private static int countText(View view, String text) {
        int count = view instanceof TextView && ((TextView) view).getText().toString().contains(text) ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) count += countText(((ViewGroup) view).getChildAt(i), text);
        }
        return count;
    }

    @Test
    public void aConversationsPushOpensItWhereACommentIsAdded() {
        start.startToMain();
        NotificationsTest.push(conversationComment());
        // Waits until exactly one notification is posted; its body is the comment's text.
        Notification notification = NotificationsTest.waitForNotifications(start, 1).get(0);
        assertEquals("Can we move this to Friday evening?", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));

        Activity conversation = NotificationsTest.tap(start, notification);
        assertEquals(ConversationActivity.class, conversation.getClass());
        // the stand-in's conversation: the post it is about and its comments
        String text = start.waitForText(conversation, "Can we move this to Friday evening?");
        assertTrue(text, text.contains("Our holiday bake-off starts Saturday!"));

        // The comment goes into the field labelled "Internal comment".
        NotificationsTest.typeComposeText(conversation, "Internal comment", "Friday at six works for me");
        NotificationsTest.clickComposeText(conversation, "Send");
        // kept by the stand-in, which the conversation's reload shows
        NotificationsTest.scrollComposeTo(start, conversation, "Friday at six works for me");
    }

    @Test
    public void theNotificationCenterOpensAConversation() {
        Activity main = start.startToMain();
        NotificationsTest.push(conversationComment());
        NotificationsTest.waitForNotifications(start, 1);
        // Opens the notification center from the main screen's options menu.
        shadowOf(main).clickMenuItem(R.id.menu_notifications);
        Activity center = start.settle();
        // the activity tab lists the conversation's comment
        start.waitForText(center, "Ben O. commented in Northwind Social");
        NotificationsTest.clickComposeText(center, "Ben O. commented in Northwind Social");
        Activity conversation = start.settle();
        assertEquals(ConversationActivity.class, conversation.getClass());
        start.waitForText(conversation, "Our holiday bake-off starts Saturday!");
    }

    @Test
    public void aConversationsMessageShowsItsPictureFullScreen() {
        start.startToMain();
        Map<String, String> data = conversationComment();
        // Reuses the base payload but points it at conversation 9302 and its comment 9312, which
        // is about an inbox message with a picture.
        data.put("conversation_id", "9302");
        data.put("comment_id", "9312");
        data.put("comment_text", "Shall we share his photo on our page?");
        NotificationsTest.push(data);
        Activity conversation = NotificationsTest.tap(start, NotificationsTest.waitForNotifications(start, 1).get(0));
        assertEquals(ConversationActivity.class, conversation.getClass());
        // the conversation is about an inbox message, whose details its link opens
        start.waitForText(conversation, "Lovely rye loaf, thank you for opening early!");
        NotificationsTest.clickComposeText(conversation, "View message");
        Activity detail = start.settle();
        assertEquals(EngagementDetailActivity.class, detail.getClass());
        start.waitForText(detail, "Commented on a post");
        // The detail's first image opens full screen.
        assertTrue(detail.findViewById(R.id.multi_image_one).performClick());
        Activity picture = start.settle();
        assertEquals(FullScreenImageActivity.class, picture.getClass());
        // The picture screen's text begins with its "1 of 1" title line.
        assertTrue(AppStart.screenText(picture).startsWith("1 of 1\n"));
    }

    /** A comment in the stand-in's conversation about a post, as the push service sends it. */
    private static Map<String, String> conversationComment() {
        // A new mutable map on each call, so callers can overwrite fields; push data carries only
        // strings, which is why `author` is JSON text.
        Map<String, String> data = new HashMap<>();
        data.put("type", "message_comment_activity");
        data.put("msg_type", "user_comment");
        data.put("recipient_id", "1001");
        data.put("customer_id", "501");
        data.put("group_id", "11");
        data.put("group_name", "Northwind Social");
        data.put("conversation_id", "9301");
        data.put("comment_id", "9311");
        data.put("comment_text", "Can we move this to Friday evening?");
        data.put("author", "{\"id\": 1002, \"abbreviatedName\": \"Ben O.\", \"email\": \"ben@example.com\"}");
        return data;
    }

    // Taps the first view whose text contains `text`, climbing to the nearest ancestor with a
    // click listener, since the listener may sit on a containing row rather than the text.
    static void tapText(Activity screen, String text) {
        View view = findText(screen.getWindow().getDecorView(), text);
        // Fails with the missing text named, before the climb could dereference null.
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        // `performClick` is true only if a listener ran, so a tap that reached no listener fails.
        assertTrue(view.performClick());
    }

    // Depth-first search in child order; returns the first view whose text contains `text`, or
    // null if none does.
    private static View findText(View view, String text) {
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
