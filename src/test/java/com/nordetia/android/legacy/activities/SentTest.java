package com.nordetia.android.legacy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.fasterxml.jackson.databind.node.ArrayNode;

import com.nordetia.android.R;
import com.nordetia.android.legacy.compose.view.ComposeActivity;
import com.nordetia.android.legacy.main2.view.MainActivity;
import com.nordetia.android.legacy.publishing.sent.ui.SentActivity;
import com.nordetia.android.legacy.publishing.sent.ui.SentMessageDetailActivity;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The group's sent posts, against the API stand-in: the Sent section's list with its network
 * filter and a post's metrics, a sent post's details from its push and from the notification
 * center, and their share.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowSessionLifecycleServiceBinder.class, ShadowIntercom.class})
public class SentTest {

    /** The seed's sent post on the bakery's X profile, with its stored metrics. */
    private static final String SENT = "Fresh cinnamon buns are back this weekend!";
    /** The seed's post sent to the bakery's X and Instagram profiles. */
    private static final String ON_INSTAGRAM = "Thank you for a record Saturday at the bakery!";

    private AppStart start;

    @Before
    public void setUp() throws Exception {
        forgetFileProviderRoots();
        start = AppStart.withStandIn();
        start.signIn("ada@example.com", "northwind-ada-1");
    }

    @After
    public void tearDown() {
        start.close();
    }

    @Test
    public void sentListsThePostsSentOnTheFiltersNetworkWithTheirMetrics() {
        Activity main = start.startToMain();
        CalendarPostsTest.tap(main.findViewById(R.id.compose_button_send_now));
        Activity compose = start.settle();
        assertEquals(ComposeActivity.class, compose.getClass());
        ((EditText) compose.findViewById(R.id.compose_edit_text)).setText("Rye loaves are out of the oven.");
        start.settle();
        assertTrue(shadowOf(compose).clickMenuItem(R.id.menu_compose_send));
        assertEquals(MainActivity.class, start.settle().getClass());

        // the X profiles' posts, the one sent now among them
        start.openSection(main, "sent");
        start.waitForText(main, "Rye loaves are out of the oven.");
        start.waitForText(main, ON_INSTAGRAM);
        NotificationsTest.clickComposeText(main, SENT);
        String text = start.waitForText(main, "1,840");
        assertTrue(text, text.contains("Impressions"));
        // 97 engagements over 1,840 impressions
        assertTrue(text, text.contains("5.27%"));
        ((ComponentActivity) main).getOnBackPressedDispatcher().onBackPressed();

        // the network filter: Instagram's posts only
        CalendarPostsTest.tap(main.findViewById(R.id.pub_sent_filter_pill_networks));
        start.settle();
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag("sent_filter_network_types_fragment");
        CalendarPostsTest.tap(find(sheet.getDialog().getWindow().getDecorView(), "Instagram"));
        text = start.waitForText(main, ON_INSTAGRAM);
        assertFalse(text, text.contains(SENT));
    }

    @Test
    public void aPublishedPostsPushOpensItsDetailsWithItsStats() {
        start.startToMain();
        NotificationsTest.push(published());
        Activity screen = NotificationsTest.tap(start, NotificationsTest.waitForNotifications(start, 1).get(0));
        assertEquals(SentMessageDetailActivity.class, screen.getClass());
        String text = start.waitForText(screen, SENT);
        // the post's clicks and reach, and its likes on X
        assertTrue(text, text.contains("Clicks\n12\n"));
        assertTrue(text, text.contains("Reach\n5,200\n"));
        assertTrue(text, text.contains("Like\n64\n"));
    }

    /** Share draws the details into a picture, as a device draws them (Robolectric's default graphics draw no Compose icons). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theNotificationCentersPublishedPostOpensItsSentDetailsWhoseShareOffersTheirPicture() throws Exception {
        Activity main = start.startToMain();
        NotificationsTest.push(published());
        NotificationsTest.waitForNotifications(start, 1);
        shadowOf(main).clickMenuItem(R.id.menu_notifications);
        Activity center = start.settle();
        NotificationsTest.clickComposeText(center, "Publishing");
        start.settle();
        NotificationsTest.clickComposeText(center, "Successful posts");
        start.settle();
        NotificationsTest.clickComposeText(center, SENT);
        Activity sent = start.settle();
        assertEquals(SentActivity.class, sent.getClass());
        start.waitForText(sent, "Post performance");
        // the post's figures, asked for with the Sent filter's network though the Sent list was never opened
        String text = start.waitForText(sent, "1,840");
        assertTrue(text, text.contains("Impressions"));

        // the device has an app that takes a shared picture; share offers the details' picture to it
        ComponentName photos = new ComponentName("com.example.photos", "com.example.photos.ShareActivity");
        IntentFilter takesPictures = new IntentFilter(Intent.ACTION_SEND, "image/png");
        takesPictures.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(start.app.getPackageManager()).addActivityIfNotPresent(photos);
        shadowOf(start.app.getPackageManager()).addIntentFilterForActivity(photos, takesPictures);
        NotificationsTest.clickComposeText(sent, "Share");
        start.settle();
        Intent chooser = start.systemIntents.poll();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.nordetia.android.fileprovider/pictures/screenshot.png", picture.toString());
        try (InputStream png = start.app.getContentResolver().openInputStream(picture)) {
            // a PNG's signature
            assertEquals(0x89, png.read());
        }
        // the chooser tells the app's share receiver which app the user picked
        IntentSender picked = chooser.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER);
        picked.sendIntent(start.app, 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, photos), null, null);
        start.settle();
    }

    /** With no app on the device that takes a shared picture, share gives up with an error and its button is back. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sharingSentDetailsWithNoAppToTakeThemShowsTheErrorAndTheShareButtonAgain() {
        Activity sent = openSentDetailsFromTheNotificationCenter();
        start.waitForText(sent, "Post performance");
        NotificationsTest.clickComposeText(sent, "Share");
        start.settle();
        assertTrue(start.systemIntents.isEmpty());
        assertNotNull(AppStart.screenText(sent), NotificationsTest.findComposeText(sent.getWindow().getDecorView(), "Share"));
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }

    /** The post was deleted before the user opens it from the notification center: its details say so, not a spinner for good. */
    @Test
    public void sentDetailsOfAPostDeletedMeanwhileShowAnError() {
        ArrayNode messages = start.server.state().table("engagement_messages");
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).path("guid").asText().equals("tw-9701")) messages.remove(i);
        }
        start.waitForText(openSentDetailsFromTheNotificationCenter(), "Something went wrong");
    }

    /** The published post's push, opened from the notification center's successful posts: the Sent screen with its details. */
    private Activity openSentDetailsFromTheNotificationCenter() {
        Activity main = start.startToMain();
        NotificationsTest.push(published());
        NotificationsTest.waitForNotifications(start, 1);
        shadowOf(main).clickMenuItem(R.id.menu_notifications);
        Activity center = start.settle();
        NotificationsTest.clickComposeText(center, "Publishing");
        start.settle();
        NotificationsTest.clickComposeText(center, "Successful posts");
        start.settle();
        NotificationsTest.clickComposeText(center, SENT);
        Activity sent = start.settle();
        assertEquals(SentActivity.class, sent.getClass());
        return sent;
    }

    /**
     * FileProvider keeps the roots it read for its authority in a static, which outlives a test; each
     * test's app has files of its own (a temporary directory), so a share in a later test would find
     * its picture under no root. It forgets them, as a new process would.
     */
    private static void forgetFileProviderRoots() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        Map<?, ?> roots = (Map<?, ?>) cache.get(null);
        synchronized (roots) {
            roots.clear();
        }
    }

    /** The push that tells of the seed's sent post, published on the bakery's X profile. */
    private static Map<String, String> published() {
        Map<String, String> data = new HashMap<>();
        data.put("type", "publishing");
        data.put("msg_type", "pub_success");
        data.put("recipient_id", "1001");
        data.put("customer_id", "501");
        data.put("cp_id", "3101");
        data.put("guid", "tw-9701");
        data.put("pub_post_type", "scheduled");
        data.put("message_text", SENT);
        return data;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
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
