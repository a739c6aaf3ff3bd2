package com.nordetia.android.legacy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.R;
import com.nordetia.android.core.enums.HostingRegion;
import com.nordetia.android.legacy.assetlibrary.detail.view.AssetDetailActivity;
import com.nordetia.android.legacy.auth.view.LoginActivity;
import com.nordetia.android.legacy.chat.ChatService;
import com.nordetia.android.legacy.chat.ui.ChatActivityLegacy;
import com.nordetia.android.legacy.compose.view.ComposeActivity;
import com.nordetia.android.legacy.engagementdetail.view.EngagementDetailActivity;
import com.nordetia.android.legacy.findcontent.detail.view.ArticleDetailActivity;
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO;
import com.nordetia.android.legacy.main2.view.MainActivity;
import com.nordetia.android.legacy.onboarding.view.OnboardingActivity;
import com.nordetia.android.legacy.publishing.calendar.content.note.ui.NoteActivity;
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui.ReminderDetailActivity;
import com.nordetia.android.legacy.reports.detail.view.ReportDetailActivity;
import com.nordetia.android.legacy.settings.notificationpreferences.ui.NotificationPreferencesActivity;
import com.nordetia.android.legacy.settings.ui.SettingsGeneralActivity;
import com.nordetia.android.legacy.settings.ui.SettingsHelpActivity;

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
 * The screens that a signed-in user opens next from the main screen, each reached as the user
 * reaches it (a tap on the view that the app wires), against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowSessionLifecycleServiceBinder.class, ShadowIntercom.class})
public class SignedInScreensTest {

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
    public void aMessageOfTheInboxOpensItsDetail() {
        Activity main = startToMain();
        waitForText(main, "@northwindbakes Are the cinnamon buns back this weekend?");
        tapText(main, "@northwindbakes Are the cinnamon buns back this weekend?");
        Activity screen = start.settle();
        assertEquals(EngagementDetailActivity.class, screen.getClass());
        // the stand-in's message and its author
        String text = waitForText(screen, "@northwindbakes Are the cinnamon buns back this weekend?");
        assertTrue(text, text.contains("@maraolsen"));
        // the author's X profile (asked of the stand-in by username) lets the group write to her directly
        waitForText(screen, "Switch to DM");
    }

    @Test
    public void switchToDmOpensTheChatWithTheAuthor() {
        Activity main = startToMain();
        waitForText(main, "@northwindbakes Are the cinnamon buns back this weekend?");
        tapText(main, "@northwindbakes Are the cinnamon buns back this weekend?");
        Activity detail = start.settle();
        waitForText(detail, "Switch to DM");
        // the chat binds its service, as Android hands a bound service's binder to the connection
        shadowOf(start.app).setComponentNameAndServiceForBindServiceForIntent(ChatService.getBindIntent(start.app),
                new ComponentName(start.app, ChatService.class),
                Robolectric.buildService(ChatService.class).create().get().onBind(null));
        tapText(detail, "Switch to DM");
        Activity screen = start.settle();
        assertEquals(ChatActivityLegacy.class, screen.getClass());
        // the stand-in's conversation of the group's X profile with the author, both sides: the
        // newest at the bottom, the author's question above it
        waitForText(screen, "We do! Send us the date");
        ((RecyclerView) screen.findViewById(R.id.chats_list_view)).scrollToPosition(2);
        waitForText(screen, "Hi! Do you take orders for birthday cakes?");
    }

    @Test
    public void theComposeMenusScheduleOpensCompose() {
        Activity main = startToMain();
        tap(main, R.id.compose_button_schedule);
        Activity screen = start.settle();
        assertEquals(ComposeActivity.class, screen.getClass());
        // a scheduled post, for the group's profiles (the Twitter profile's character count)
        String text = waitForText(screen, "Choose a date and time");
        assertTrue(text, text.contains("280"));
    }

    @Test
    public void theComposeMenusNoteOpensANoteForTheGroup() {
        Activity main = startToMain();
        tap(main, R.id.compose_button_calendar);
        Activity screen = start.settle();
        assertEquals(NoteActivity.class, screen.getClass());
        // the stand-in's group that the user works in
        waitForText(screen, "Visible to the Northwind Social group");
    }

    @Test
    public void theDrawersSettingsOpenSettings() {
        Activity main = startToMain();
        tap(main, R.id.settings_view);
        Activity screen = start.settle();
        assertEquals(SettingsGeneralActivity.class, screen.getClass());
        // Compose content: the display and publishing sections
        String text = waitForText(screen, "Video autoplay");
        assertTrue(text, text.contains("Global pause"));
    }

    @Test
    public void theDrawersHelpOpensHelp() {
        Activity main = startToMain();
        tap(main, R.id.help_and_resources);
        Activity screen = start.settle();
        assertEquals(SettingsHelpActivity.class, screen.getClass());
        waitForText(screen, "Help center");
    }

    @Test
    public void theDrawersNotificationPreferencesOpen() {
        Activity main = startToMain();
        tap(main, R.id.notification_preferences_container);
        Activity screen = start.settle();
        assertEquals(NotificationPreferencesActivity.class, screen.getClass());
        waitForText(screen, "Publishing approvals");
    }

    @Test
    public void theInboxsFilterControlOpensTheFilterSheet() {
        Activity main = startToMain();
        tap(main, R.id.inbox_filter_pill);
        // the sheet's title and its digest of the inbox's filters
        String text = waitForSheetText(main, "inbox_filter_fragment", "Sort by…");
        assertTrue(text, text.startsWith("Filters\n") && text.contains("Time range"));
    }

    @Test
    public void anArticleOfFindContentOpensItsDetail() {
        Activity main = startToMain();
        openSection(main, "find_content");
        waitForText(main, "Why sourdough needs a slow rise");
        tapText(main, "Why sourdough needs a slow rise");
        Activity screen = start.settle();
        assertEquals(ArticleDetailActivity.class, screen.getClass());
        // the stand-in's article: its site and its share action
        String text = waitForText(screen, "Example Baking");
        assertTrue(text, text.contains("Share"));
    }

    @Test
    public void aReminderOpensItsDetail() {
        Activity main = startToMain();
        openSection(main, "reminders");
        waitForText(main, "Our holiday bake-off starts Saturday!");
        tapText(main, "Our holiday bake-off starts Saturday!");
        Activity screen = start.settle();
        assertEquals(ReminderDetailActivity.class, screen.getClass());
        // the stand-in's reminder: an Instagram post of the bakery's profile
        String text = waitForText(screen, "Instagram post");
        assertTrue(text, text.contains("northwind.bakery"));
    }

    @Test
    public void anAssetOfTheLibraryOpensItsDetail() {
        Activity main = startToMain();
        openSection(main, "asset_library");
        waitForText(main, "Weekend opening hours");
        tapText(main, "Weekend opening hours");
        Activity screen = start.settle();
        assertEquals(AssetDetailActivity.class, screen.getClass());
        // the stand-in's text asset: its name and its text
        String text = waitForText(screen, "Weekend opening hours");
        assertTrue(text, text.contains("Fresh cinnamon buns from 8:00!"));
    }

    @Test
    public void aReportOfTheListOpensItsDetail() {
        Activity main = startToMain();
        openSection(main, "reports");
        waitForText(main, "Profile performance report");
        tapText(main, "Profile performance report");
        Activity screen = start.settle();
        assertEquals(ReportDetailActivity.class, screen.getClass());
        // the report's title and its default time range
        String text = waitForText(screen, "Profile performance report");
        assertTrue(text, text.contains("Last 7 days"));
    }

    /** Opens a section from the navigation drawer; a section's first use shows its introduction, which the user leaves. */
    private void openSection(Activity main, String key) {
        View item = navigationItem(main.findViewById(R.id.navigation_list_View), key);
        assertNotNull("no navigation item " + key, item);
        item.performClick();
        Activity screen = start.settle();
        if (screen != main) {
            ((ComponentActivity) screen).getOnBackPressedDispatcher().onBackPressed();
            screen = start.settle();
        }
        assertEquals(key, main, screen);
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

    /** The text of the sheet (a dialog fragment) shown under this tag, once it shows this. */
    private String waitForSheetText(Activity screen, String tag, String expected) {
        long deadline = System.currentTimeMillis() + 30_000;
        String text = "";
        while (!text.contains(expected) && System.currentTimeMillis() < deadline) {
            start.settle();
            Fragment sheet = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(tag);
            if (sheet instanceof DialogFragment && ((DialogFragment) sheet).getDialog() != null) {
                text = text(((DialogFragment) sheet).getDialog().getWindow().getDecorView());
            }
        }
        assertTrue(text, text.contains(expected));
        return text;
    }

    /** Taps the view with this id, as the user does (the nearest view that takes a tap). */
    private static void tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertNotNull("no view " + screen.getResources().getResourceEntryName(id), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        assertTrue(view.performClick());
    }

    /** Taps the row that shows this text. */
    private static void tapText(Activity screen, String text) {
        View view = findText(screen.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        assertTrue(view.performClick());
    }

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
        String text = text(screen.getWindow().getDecorView());
        while (!text.contains(expected) && System.currentTimeMillis() < deadline) {
            start.settle();
            text = text(screen.getWindow().getDecorView());
        }
        assertTrue(text, text.contains(expected));
        return text;
    }

    /** The text that views and Compose content under this view show, a line each. */
    static String text(View view) {
        StringBuilder out = new StringBuilder();
        collectText(view, out);
        return out.toString();
    }

    private static void collectText(View view, StringBuilder out) {
        if (view == null || !view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence shown = ((TextView) view).getText();
            if (shown.toString().trim().length() > 0) out.append(shown.toString().trim()).append('\n');
        }
        if (view instanceof RootForTest) {
            collectText(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectText(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static void collectText(SemanticsNode node, StringBuilder out) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            for (AnnotatedString text : texts) out.append(text.getText()).append('\n');
        }
        for (SemanticsNode child : node.getChildren()) collectText(child, out);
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
