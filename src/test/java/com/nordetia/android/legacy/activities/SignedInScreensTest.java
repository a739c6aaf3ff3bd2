/*
 * Drives the step a signed-in user takes from the main screen and checks where it leads, under
 * Robolectric with the three shadows for Play services, Firebase Sessions binding and Intercom.
 * Each test gets a fresh AppStart, signed in during setUp and closed in tearDown. It reaches the
 * main screen with startToMain(), taps a wired control or a list row found by its text, and checks
 * both the activity that settle() returns and text on the new screen. Taps go through performClick
 * on the nearest ancestor with a click listener, so the app's own wiring decides the destination.
 */
package com.nordetia.android.legacy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.nordetia.android.R;
import com.nordetia.android.legacy.assetlibrary.detail.view.AssetDetailActivity;
import com.nordetia.android.legacy.compose.view.ComposeActivity;
import com.nordetia.android.legacy.findcontent.detail.view.ArticleDetailActivity;
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui.ReminderDetailActivity;
import com.nordetia.android.legacy.reports.detail.view.ReportDetailActivity;
import com.nordetia.android.legacy.settings.notificationpreferences.ui.NotificationPreferencesActivity;
import com.nordetia.android.legacy.settings.ui.SettingsGeneralActivity;
import com.nordetia.android.legacy.settings.ui.SettingsHelpActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The screens that a signed-in user opens next from the main screen, each reached as the user
 * reaches it (a tap on the view that the app wires), against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowSessionLifecycleServiceBinder.class, ShadowIntercom.class})
public class SignedInScreensTest {

    // One start per test, rebuilt in setUp; the helpers below also call its settle() between
    // looks.
    private AppStart start;

    @Before
    public void setUp() throws Exception {
        start = AppStart.withStandIn();
        // Signing in before any activity starts lets every test go from startToMain() straight to
        // the main screen's controls.
        start.signIn("ada@example.com", "northwind-ada-1");
    }

    @After
    public void tearDown() {
        // @After runs even when a test's assertions fail, so each test's AppStart is always
        // closed.
        start.close();
    }

    @Test
    public void theComposeMenusScheduleOpensCompose() {
        Activity main = start.startToMain();
        // tap climbs from this id to the nearest parent with a listener, so the id may name a
        // label inside a clickable row.
        tap(main, R.id.compose_button_schedule);
        // The activity settle() returns is taken as the screen now in front; the class check
        // proves the tap navigated.
        Activity screen = start.settle();
        assertEquals(ComposeActivity.class, screen.getClass());
        // a scheduled post, for the group's profiles (the Twitter profile's character count)
        String text = start.waitForText(screen, "Choose a date and time");
        assertTrue(text, text.contains("280"));
    }

    @Test
    public void theDrawersSettingsOpenSettings() {
        Activity main = start.startToMain();
        tap(main, R.id.settings_view);
        Activity screen = start.settle();
        assertEquals(SettingsGeneralActivity.class, screen.getClass());
        // Compose content: the display and publishing sections
        String text = start.waitForText(screen, "Video autoplay");
        assertTrue(text, text.contains("Global pause"));
    }

    @Test
    public void theDrawersHelpOpensHelp() {
        Activity main = start.startToMain();
        tap(main, R.id.help_and_resources);
        Activity screen = start.settle();
        assertEquals(SettingsHelpActivity.class, screen.getClass());
        start.waitForText(screen, "Help center");
    }

    @Test
    public void theDrawersNotificationPreferencesOpen() {
        Activity main = start.startToMain();
        tap(main, R.id.notification_preferences_container);
        Activity screen = start.settle();
        assertEquals(NotificationPreferencesActivity.class, screen.getClass());
        start.waitForText(screen, "Publishing approvals");
    }

    @Test
    public void theInboxsFilterControlOpensTheFilterSheet() {
        Activity main = start.startToMain();
        tap(main, R.id.inbox_filter_pill);
        // the sheet's title and its digest of the inbox's filters
        String text = waitForSheetText(main, "inbox_filter_fragment", "Sort by…");
        // startsWith requires the title to be the first line of the sheet's text.
        assertTrue(text, text.startsWith("Filters\n") && text.contains("Time range"));
    }

    @Test
    public void anArticleOfFindContentOpensItsDetail() {
        Activity main = start.startToMain();
        start.openSection(main, "find_content");
        // Waiting for the row first keeps tapText from searching a list that has not loaded, where
        // findText would find nothing.
        start.waitForText(main, "Why sourdough needs a slow rise");
        tapText(main, "Why sourdough needs a slow rise");
        Activity screen = start.settle();
        assertEquals(ArticleDetailActivity.class, screen.getClass());
        // the stand-in's article: its site and its share action
        String text = start.waitForText(screen, "Example Baking");
        assertTrue(text, text.contains("Share"));
    }

    @Test
    public void aReminderOpensItsDetail() {
        Activity main = start.startToMain();
        start.openSection(main, "reminders");
        start.waitForText(main, "Our holiday bake-off starts Saturday!");
        tapText(main, "Our holiday bake-off starts Saturday!");
        Activity screen = start.settle();
        assertEquals(ReminderDetailActivity.class, screen.getClass());
        // the stand-in's reminder: an Instagram post of the bakery's profile
        String text = start.waitForText(screen, "Instagram post");
        assertTrue(text, text.contains("northwind.bakery"));
    }

    @Test
    public void anAssetOfTheLibraryOpensItsDetail() {
        Activity main = start.startToMain();
        start.openSection(main, "asset_library");
        start.waitForText(main, "Weekend opening hours");
        tapText(main, "Weekend opening hours");
        Activity screen = start.settle();
        assertEquals(AssetDetailActivity.class, screen.getClass());
        // the stand-in's text asset: its name and its text
        String text = start.waitForText(screen, "Weekend opening hours");
        assertTrue(text, text.contains("Fresh cinnamon buns from 8:00!"));
    }

    @Test
    public void aReportOfTheListOpensItsDetail() {
        Activity main = start.startToMain();
        start.openSection(main, "reports");
        start.waitForText(main, "Profile performance report");
        tapText(main, "Profile performance report");
        Activity screen = start.settle();
        assertEquals(ReportDetailActivity.class, screen.getClass());
        // the report's title and its default time range
        String text = start.waitForText(screen, "Profile performance report");
        assertTrue(text, text.contains("Last 7 days"));
    }

    /** The text of the sheet (a dialog fragment) shown under this tag, once it shows this. */
    private String waitForSheetText(Activity screen, String tag, String expected) {
        // A 30-second wall-clock bound; the loop ends as soon as the text contains expected.
        long deadline = System.currentTimeMillis() + 30_000;
        // Starts empty so the loop runs at least once, and a sheet that never shows fails with an
        // empty message.
        String text = "";
        while (!text.contains(expected) && System.currentTimeMillis() < deadline) {
            // Settling each round lets the tap's fragment transaction and the sheet's content run
            // before the next look.
            start.settle();
            Fragment sheet = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(tag);
            // findFragmentByTag gives null until the transaction commits, and getDialog() is null
            // until the dialog exists; either way the loop tries again.
            if (sheet instanceof DialogFragment && ((DialogFragment) sheet).getDialog() != null) {
                text = AppStart.screenText(((DialogFragment) sheet).getDialog().getWindow().getDecorView(), false);
            }
        }
        // On timeout the failure message is the last text read, showing what the sheet did show.
        assertTrue(text, text.contains(expected));
        return text;
    }

    /** Taps the view with this id, as the user does (the nearest view that takes a tap). */
    private static void tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        // getResourceEntryName puts the id's name, such as settings_view, in the failure message.
        assertNotNull("no view " + screen.getResources().getResourceEntryName(id), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        // With no listener on any ancestor the climb stops at the root, performClick returns false
        // and the test fails instead of silently doing nothing.
        assertTrue(view.performClick());
    }

    /** Taps the row that shows this text. */
    private static void tapText(Activity screen, String text) {
        // Searches the whole window from its decor view, so any visible row can be matched.
        View view = findText(screen.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        // Same climb as in tap: a matching TextView inside a row hands the click to the row's
        // listener.
        assertTrue(view.performClick());
    }

    private static View findText(View view, String text) {
        // contains, not equals: the row's text need only include the string; a view is tested
        // before its children.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                // Depth-first in child order, so when several views hold the text the first one in
                // the tree wins.
                if (found != null) return found;
            }
        }
        return null;
    }
}
