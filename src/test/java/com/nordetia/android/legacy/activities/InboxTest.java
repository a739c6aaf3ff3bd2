package com.nordetia.android.legacy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import com.google.firebase.messaging.RemoteMessage;
import com.nordetia.android.R;
import com.nordetia.android.legacy.engagementdetail.view.EngagementDetailActivity;
import com.nordetia.android.legacy.engagementdetail.viewmodel.EngagementDetailViewModel;
import com.nordetia.android.legacy.firebase.data.FirebaseMessagingServiceImpl;
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity;
import com.nordetia.android.legacy.inbox.filter.view.InboxFilterBottomSheetFragment;
import com.nordetia.android.legacy.inbox.viewmodel.InboxViewModel;
import com.nordetia.android.legacy.main2.view.MainActivity;
import com.nordetia.android.legacy.models.Action;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.models.Tag;
import com.nordetia.android.legacy.notificationcenter.rollup.KeywordRollupActivity;
import com.nordetia.android.legacy.views.components.MessageCellView;
import com.nordetia.android.tagging.ui.TaggingBottomSheetDialogFragment;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Smart Inbox's jobs from the started app against the API stand-in, which filters the inbox
 * as the app asks: a saved view and the other choices of the filter sheet (a message untagged of
 * the one tag that it filters on leaves the list), a search and its recent searches, selected
 * messages completed and tagged together, a Facebook comment's conversation, a
 * message's reply, picture and saved replies, and the screens that a spike alert's and a brand
 * keyword's push open (a brand keyword's also from the notification center).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp", shadows = {ShadowGoogleApiAvailability.class, ShadowSessionLifecycleServiceBinder.class, ShadowIntercom.class})
public class InboxTest {

    private AppStart start;

    @Rule
    public TestName test = new TestName();

    @Before
    public void setUp() throws Exception {
        start = AppStart.withStandIn();
        // Ada, but for the staff user's test (a second sign-in keeps the first user's global data)
        if (!test.getMethodName().equals("aBrandKeywordInTheNotificationCenterOpensItsKeywordRollup")) start.signIn("ada@example.com", "northwind-ada-1");
    }

    @After
    public void tearDown() {
        start.close();
    }

    @Test
    public void aSavedViewChosenInTheFilterSheetNarrowsTheInbox() {
        Activity main = start.startToMain();
        assertEquals("tw-7001 fb-7002 tw-7003 t:7004", listed(main, "tw-7001 fb-7002 tw-7003 t:7004"));
        // an X author's row names the author's handle
        String text = AppStart.screenText(main);
        assertTrue(text, text.contains("@maraolsen"));
        main.findViewById(R.id.inbox_filter_pill).performClick();
        tapText(sheet(main, "View"), "View");
        tapText(sheet(main, "Open questions"), "Open questions");
        // the view's profiles, types and tag: the open question tagged "Order question" only
        assertEquals("tw-7001", listed(main, "tw-7001"));
    }

    @Test
    public void eachChoiceOfTheFilterSheetChangesTheInbox() {
        Activity main = start.startToMain();
        listed(main, "tw-7001 fb-7002 tw-7003 t:7004");
        main.findViewById(R.id.inbox_filter_pill).performClick();
        // each choice applies at once: the list behind the sheet reloads from the API
        choose(main, "Sort by…", "Oldest to newest");
        assertEquals("t:7004 tw-7003 fb-7002 tw-7001", listed(main, "t:7004 tw-7003 fb-7002 tw-7001"));
        choose(main, "Time range", "Previous 24 hours");
        assertEquals("fb-7002 tw-7001", listed(main, "fb-7002 tw-7001"));
        // the X profile off (its mentions go; a brand keyword's messages are no profile's)
        choose(main, "Profiles", "@northwindbakes");
        assertEquals("fb-7002", listed(main, "fb-7002"));
        // the sheet closed with its check icon keeps the list that its choices leave; opened again
        sheet(main, "Filters").findViewById(R.id.end_icon_container).performClick();
        assertEquals("fb-7002", listed(main, "fb-7002"));
        main.findViewById(R.id.inbox_filter_pill).performClick();
        choose(main, "Time range", "All time");
        assertEquals("t:7004 fb-7002", listed(main, "t:7004 fb-7002"));
        // Facebook's comments off
        choose(main, "Message types", "Comments");
        assertEquals("t:7004", listed(main, "t:7004"));
        choose(main, "Profiles", "@northwindbakes");
        assertEquals("t:7004 tw-7003 tw-7001", listed(main, "t:7004 tw-7003 tw-7001"));
    }

    @Test
    public void aTagChosenInTheFilterSheetListsItsMessages() {
        Activity main = start.startToMain();
        listed(main, "tw-7001 fb-7002 tw-7003 t:7004");
        main.findViewById(R.id.inbox_filter_pill).performClick();
        tapText(sheet(main, "Message tags"), "Message tags");
        View tags = tagSheet(start, main, "Order question");
        // the campaign tag shows once, under Campaigns
        String text = AppStart.screenText(tags, false);
        assertEquals(text, 1, text.split("Holiday bake-off", -1).length - 1);
        tapComposeText(start, tags, "Order question");
        tapComposeText(start, tags, "Save");
        assertEquals("tw-7001", listed(main, "tw-7001"));
    }

    @Test
    public void aTagPickedInTheFilterSheetStaysPickedWhenTheScreenIsRecreated() {
        Activity main = start.startToMain();
        listed(main, "tw-7001 fb-7002 tw-7003 t:7004");
        main.findViewById(R.id.inbox_filter_pill).performClick();
        tapText(sheet(main, "Message tags"), "Message tags");
        tapComposeText(start, tagSheet(start, main, "Order question"), "Order question");
        // the configuration changed (the screen turned): the activity is made again, the tag sheet
        // with it (one sheet, not a second one from the filter's replayed choice); the pick stays and
        // is what the filter gets on Save
        main = start.recreate();
        assertEquals(1, ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof TaggingBottomSheetDialogFragment).count());
        tapComposeText(start, tagSheet(start, main, "Order question"), "Save");
        assertEquals("tw-7001", listed(main, "tw-7001"));
    }

    @Test
    public void aMessageUntaggedOfTheOneFilteredTagLeavesTheList() {
        Activity main = start.startToMain();
        listed(main, "tw-7001 fb-7002 tw-7003 t:7004");
        main.findViewById(R.id.inbox_filter_pill).performClick();
        tapText(sheet(main, "Message tags"), "Message tags");
        View tags = tagSheet(start, main, "Order question");
        tapComposeText(start, tags, "Order question");
        tapComposeText(start, tags, "Save");
        assertEquals("tw-7001", listed(main, "tw-7001"));
        // the message's own tag button: "Order question" taken off, it no longer matches the filter
        main.findViewById(R.id.inline_action_tag_button).performClick();
        tags = tagSheet(start, main, "Order question");
        tapComposeText(start, tags, "Order question");
        tapComposeText(start, tags, "Save");
        assertEquals("", listed(main, ""));
    }

    @Test
    public void aSearchFindsItsMessagesAndIsKeptAsARecentSearch() {
        Activity main = start.startToMain();
        listed(main, "tw-7001 fb-7002 tw-7003 t:7004");
        View search = main.findViewById(R.id.search_view);
        EditText input = search.findViewById(R.id.text_input);
        input.requestFocus();
        input.setText("cinnamon");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("tw-7001", listed(main, "tw-7001"));

        search.findViewById(R.id.cancel_button).performClick();
        assertEquals("tw-7001 fb-7002 tw-7003 t:7004", listed(main, "tw-7001 fb-7002 tw-7003 t:7004"));
        input.requestFocus();
        String text = start.waitForText(main, "Recent search");
        assertTrue(text, text.endsWith("Recent search\ncinnamon\n"));
        tapText(main.getWindow().getDecorView(), "cinnamon");
        assertEquals("tw-7001", listed(main, "tw-7001"));
    }

    @Test
    public void aUserSuggestionSearchesForTheTypedUser() {
        Activity main = start.startToMain();
        listed(main, "tw-7001 fb-7002 tw-7003 t:7004");
        EditText input = main.findViewById(R.id.search_view).findViewById(R.id.text_input);
        input.requestFocus();
        input.setText("maraolsen");
        start.waitForText(main, "Search users for \"maraolsen\"");
        tapText(main.getWindow().getDecorView(), "Search users for \"maraolsen\"");
        start.settle();
        // the search is a user search for what was typed, not the row's sentence
        input = main.findViewById(R.id.search_view).findViewById(R.id.text_input);
        assertEquals("from:(maraolsen)", input.getText().toString());
    }

    @Test
    public void aSpikeAlertPushSelectsItsSavedViewForTheInbox() {
        start.startToMain();
        // the alert's screens mark it read, choose its view and close; the app opens on the inbox in that view
        assertNull(NotificationsTest.tap(start, push(Map.of("type", "inbox_view_spike", "recipient_id", "1001", "notify_user_id", "1001",
                "customer_id", "501", "group_id", "11", "inbox_id", "8101", "inbox_name", "Open questions",
                "previous_hour_messages", "3", "current_hour_messages", "40"))));
        Activity main = start.launch();
        assertEquals(MainActivity.class, main.getClass());
        assertEquals("tw-7001", listed(main, "tw-7001"));
    }

    @Test
    public void aBrandKeywordPushOpensItsKeywordRollup() {
        start.startToMain();
        long now = System.currentTimeMillis() / 1000;
        Activity screen = NotificationsTest.tap(start, push(Map.of("type", "keyword_rollup", "recipient_id", "1001", "customer_id", "501",
                "group_id", "11", "kw_id", "4101", "count", "1", "keyword", "sourdough",
                "before", String.valueOf(now + 60), "since", String.valueOf(now - 7 * 86400))));
        assertEquals(KeywordRollupActivity.class, screen.getClass());
        // the keyword's messages only (the rollup shuts out the group's profiles and other keywords)
        String text = start.waitForText(screen, "Best sourdough in town is at Northwind");
        assertFalse(text, text.contains("cinnamon buns"));
    }

    @Test
    public void aBrandKeywordInTheNotificationCenterOpensItsKeywordRollup() {
        // Ben is staff: developer settings open the notification center, which keeps the pushes received
        start.signIn("ben@example.com", "northwind-ben-2");
        Activity main = start.launch();
        long now = System.currentTimeMillis() / 1000;
        push(Map.of("type", "keyword_rollup", "recipient_id", "1002", "customer_id", "501",
                "group_id", "11", "kw_id", "4101", "count", "1", "keyword", "sourdough",
                "before", String.valueOf(now + 60), "since", String.valueOf(now - 7 * 86400)));
        assertTrue(SettingsTest.findView(main.getWindow().getDecorView(), Toolbar.class).getMenu().performIdentifierAction(R.id.menu_dev_settings, 0));
        start.settle().findViewById(R.id.notif_center_activity).performClick();
        Activity center = start.settle();
        NotificationsTest.clickComposeText(center, "Messages (1)");
        start.waitForText(center, "1 new message for sourdough");
        NotificationsTest.clickComposeText(center, "1 new message for sourdough");
        Activity screen = start.settle();
        assertEquals(com.nordetia.android.notificationcenter.ui.rollup.KeywordRollupActivity.class, screen.getClass());
        String text = start.waitForText(screen, "Best sourdough in town is at Northwind");
        assertFalse(text, text.contains("cinnamon buns"));
    }

    @Test
    public void aMessageCellShowsALinksMetadataThatHasNoImage() {
        MessageCellView cell = new MessageCellView(new ContextThemeWrapper(start.app, R.style.AppTheme));
        cell.setMetaData(null, "Rye loaves, fresh from the oven.", null, "northwindbakery.com", null);
        assertEquals(View.VISIBLE, cell.getBinding().metaDataView.getVisibility());
        assertEquals("Rye loaves, fresh from the oven.", ((TextView) cell.getBinding().metaDataView.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void selectedMessagesAreCompletedTogether() {
        Activity main = start.startToMain();
        listed(main, "tw-7001 fb-7002 tw-7003 t:7004");
        longTapText(main, "@northwindbakes Are the cinnamon buns back this weekend?");
        tapText(main.getWindow().getDecorView(), "Commented on a post");
        // the action mode counts the selected messages
        assertEquals("2", AppStart.screenText(start.settle()).split("\n")[0]);

        main.findViewById(R.id.bulk_complete).performClick();
        start.settle();

        // reloaded from the API: both are complete
        assertEquals("tw-7001 true [Order question], fb-7002 true []", reloaded(main, "tw-7001 true [Order question], fb-7002 true []"));
    }

    @Test
    public void selectedMessagesAreTaggedTogether() {
        Activity main = start.startToMain();
        listed(main, "tw-7001 fb-7002 tw-7003 t:7004");
        longTapText(main, "@northwindbakes Are the cinnamon buns back this weekend?");
        tapText(main.getWindow().getDecorView(), "Lovely rye loaf, thank you for opening early!");
        start.settle();
        main.findViewById(R.id.bulk_tag).performClick();
        View tags = tagSheet(start, main, "Complaint");
        tapComposeText(start, tags, "Complaint");
        tapComposeText(start, tags, "Save");
        assertEquals("tw-7001 false [Order question, Complaint], fb-7002 false [Complaint]",
                reloaded(main, "tw-7001 false [Order question, Complaint], fb-7002 false [Complaint]"));
    }

    @Test
    public void aFacebookCommentsDetailShowsItsConversation() {
        Activity main = start.startToMain();
        listed(main, "tw-7001 fb-7002 tw-7003 t:7004");
        tapText(main.getWindow().getDecorView(), "Lovely rye loaf, thank you for opening early!");
        Activity detail = start.settle();
        assertEquals(EngagementDetailActivity.class, detail.getClass());
        // the comment with its author, then its thread: the page's earlier reply
        String text = start.waitForText(detail, "Thank you, Jonas! The rye comes out of the oven at seven.");
        assertTrue(text, text.contains("Jonas Berg\nCommented on a post\nLovely rye loaf, thank you for opening early!\n2h\nThank you, Jonas!"));
    }

    @Test
    public void aConversationLinksOwnQueryReachesTheServer() {
        Activity main = start.startToMain();
        listed(main, "tw-7001 fb-7002 tw-7003 t:7004");
        InboxMessage comment = new ViewModelProvider((ViewModelStoreOwner) main).get(InboxViewModel.class).getMessagesLiveData().getValue().get(1);
        Action conversation = comment.getAction(Action.Type.VIEW_CONVERSATION);
        // a link that asks only for what came up to the comment itself, so not the page's later reply
        conversation.setUrl(conversation.getUrl() + "?before=" + comment.date);
        tapText(main.getWindow().getDecorView(), "Lovely rye loaf, thank you for opening early!");
        Activity detail = start.settle();
        EngagementDetailViewModel model = new ViewModelProvider((ViewModelStoreOwner) detail).get(EngagementDetailViewModel.class);
        long deadline = System.currentTimeMillis() + 30_000;
        // the conversation's page has come once it names the comment as its main message
        while (model.getRepository().getMainMessageFlow().getValue() == null && System.currentTimeMillis() < deadline) {
            start.settle();
        }
        start.settle();
        String text = AppStart.screenText(detail);
        assertTrue(text, text.contains("Lovely rye loaf") && !text.contains("The rye comes out of the oven at seven."));
    }

    @Test
    public void aMessagesReplyIsPostedAndItsPictureOpensFullScreen() {
        Activity main = start.startToMain();
        listed(main, "tw-7001 fb-7002 tw-7003 t:7004");
        tapText(main.getWindow().getDecorView(), "Commented on a post");
        Activity detail = start.settle();
        assertEquals(EngagementDetailActivity.class, detail.getClass());
        ((EditText) detail.findViewById(R.id.reply_text)).setText("See you Saturday, Jonas!");
        detail.findViewById(R.id.send_button).performClick();
        start.waitForText(detail, "Success!");
        detail.findViewById(R.id.multi_image_one).performClick();
        Activity picture = start.settle();
        assertEquals(FullScreenImageActivity.class, picture.getClass());
        assertTrue(AppStart.screenText(picture).startsWith("1 of 1\n"));
    }

    /** The guids of the messages that the inbox lists, once they are these (the list reloads after a change). */
    private String listed(Activity main, String expected) {
        InboxViewModel inbox = new ViewModelProvider((ViewModelStoreOwner) main).get(InboxViewModel.class);
        long deadline = System.currentTimeMillis() + 30_000;
        String guids;
        do {
            start.settle();
            List<InboxMessage> list = inbox.getMessagesLiveData().getValue();
            guids = list == null ? "" : list.stream().map(InboxMessage::getGuid).collect(Collectors.joining(" "));
        } while (!guids.equals(expected) && System.currentTimeMillis() < deadline);
        return guids;
    }

    /**
     * Messages tw-7001 and fb-7002 as the inbox lists them once it reloads them from the API and
     * they are these: each one's guid, whether it is complete, and its tags.
     */
    private String reloaded(Activity main, String expected) {
        InboxViewModel inbox = new ViewModelProvider((ViewModelStoreOwner) main).get(InboxViewModel.class);
        String shown = "";
        long deadline = System.currentTimeMillis() + 30_000;
        while (!shown.equals(expected) && System.currentTimeMillis() < deadline) {
            inbox.refresh();
            start.settle();
            shown = inbox.getMessagesLiveData().getValue().stream().filter(m -> m.getGuid().matches("tw-7001|fb-7002"))
                    .map(m -> m.getGuid() + " " + m.isComplete() + " " + m.getTags().stream().map(Tag::getText).collect(Collectors.toList()))
                    .collect(Collectors.joining(", "));
        }
        return shown;
    }

    /** In the filter sheet's digest, opens the page and taps the choice, then comes back to the digest. */
    private void choose(Activity main, String page, String choice) {
        tapText(sheet(main, page), page);
        View window = sheet(main, choice);
        tapText(window, choice);
        start.settle();
        if (findText(window, "Filters") == null) window.findViewById(R.id.start_icon_container).performClick();
        sheet(main, "Filters");
    }

    /** The window of the tagging sheet once it shows this. */
    static View tagSheet(AppStart start, Activity screen, String expected) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < deadline) {
            start.settle();
            for (Fragment sheet : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                if (sheet instanceof TaggingBottomSheetDialogFragment && ((DialogFragment) sheet).getDialog() != null) {
                    View window = ((DialogFragment) sheet).getDialog().getWindow().getDecorView();
                    if (NotificationsTest.findComposeText(window, expected) != null) return window;
                }
            }
        }
        throw new AssertionError("the tagging sheet shows no " + expected);
    }

    /** Taps the Compose element that takes a tap around the text that holds this. */
    static void tapComposeText(AppStart start, View root, String text) {
        SemanticsNode node = NotificationsTest.findComposeText(root, text);
        while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
        assertNotNull("nothing to tap around " + text, node);
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        start.settle();
    }

    /** Hands the push to the app's messaging service, as Firebase does, and returns the notification it posts. */
    private Notification push(Map<String, String> data) {
        FirebaseMessagingServiceImpl service = Robolectric.buildService(FirebaseMessagingServiceImpl.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("push@example").setData(data).build());
        List<Notification> posted = shadowOf((NotificationManager) start.app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        long deadline = System.currentTimeMillis() + 20_000;
        while (posted.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            posted = shadowOf((NotificationManager) start.app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        }
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    /** The window of the inbox's filter sheet once it shows this. */
    private View sheet(Activity screen, String expected) {
        long deadline = System.currentTimeMillis() + 30_000;
        View window = null;
        while ((window == null || findText(window, expected) == null) && System.currentTimeMillis() < deadline) {
            start.settle();
            Fragment sheet = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(InboxFilterBottomSheetFragment.TAG);
            if (sheet instanceof DialogFragment && ((DialogFragment) sheet).getDialog() != null) {
                window = ((DialogFragment) sheet).getDialog().getWindow().getDecorView();
            }
        }
        assertNotNull("the filter sheet shows no " + expected, window == null ? null : findText(window, expected));
        return window;
    }

    /** Taps the nearest view that takes a tap around the text view showing exactly this. */
    private static void tapText(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        assertTrue(view.performClick());
    }

    /** Long-taps the nearest view that takes a long tap around the text view showing exactly this. */
    private static void longTapText(Activity screen, String text) {
        View view = findText(screen.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        while (!view.isLongClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        assertTrue(view.performLongClick());
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().trim().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
