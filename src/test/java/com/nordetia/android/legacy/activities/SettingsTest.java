package com.nordetia.android.legacy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.nordetia.android.R;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.common.paging.PagingStatus;
import com.nordetia.android.legacy.common.sproutusers.SproutUsersAdapter;
import com.nordetia.android.legacy.featureflags.FeatureFlagsActivity;
import com.nordetia.android.legacy.firebase.data.FirebaseMessagingServiceImpl;
import com.nordetia.android.legacy.kotlinmultiplatformplayground.KotlinMultiplatformPlaygroundActivity;
import com.nordetia.android.legacy.main2.view.MainActivity;
import com.nordetia.android.legacy.settings.notificationpreferences.ui.NotificationPreferencesActivity;
import com.nordetia.android.legacy.settings.ui.SettingsGeneralActivity;
import com.nordetia.android.legacy.settings.ui.SettingsHelpActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.ApiServer;

/**
 * Settings, help, the publishing pause, notification preferences and developer settings, each
 * reached from the start as the user reaches them, against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowSessionLifecycleServiceBinder.class, ShadowIntercom.class})
public class SettingsTest {

    private AppStart start;

    @Before
    public void setUp() throws Exception {
        start = AppStart.withStandIn();
    }

    @After
    public void tearDown() {
        start.close();
    }

    @Test
    public void generalSettingsKeepTheirSwitchesOff() {
        start.signIn("ada@example.com", "northwind-ada-1");
        Activity main = start.startToMain();
        String[] switches = {"Video autoplay", "Trending content in the calendar"};
        Activity settings = openFromDrawer(main, R.id.settings_view, SettingsGeneralActivity.class);
        start.waitForText(settings, "Video autoplay");
        for (String title : switches) {
            assertSwitch(settings, title, true);
            click(switchOf(settings, title));
            assertSwitch(settings, title, false);
        }
        back(settings);
        settings = openFromDrawer(main, R.id.settings_view, SettingsGeneralActivity.class);
        start.waitForText(settings, "Video autoplay");
        for (String title : switches) {
            assertSwitch(settings, title, false);
        }
    }

    @Test
    public void theGlobalPauseGoesOnAndOff() {
        start.signIn("ada@example.com", "northwind-ada-1");
        Activity main = start.startToMain();
        for (boolean paused : new boolean[] {true, false}) {
            Activity settings = openFromDrawer(main, R.id.settings_view, SettingsGeneralActivity.class);
            start.waitForText(settings, "Global pause");
            assertSwitch(settings, "Global pause", !paused);
            click(switchOf(settings, "Global pause"));
            assertSwitch(settings, "Global pause", paused);
            // kept by the stand-in: the customer's setting, and each of its groups' pause
            ObjectNode customer = start.server.state().find("customers", 501);
            assertEquals(Boolean.toString(paused), customer.path("settings").path("pub_global_paused").asText());
            back(settings);
            // the settings screen opens again with the stand-in's answer
            settings = openFromDrawer(main, R.id.settings_view, SettingsGeneralActivity.class);
            start.waitForText(settings, "Global pause");
            assertSwitch(settings, "Global pause", paused);
            back(settings);
        }
    }

    @Test
    public void helpsItemsOpenTheirLinksMailAndPhone() {
        start.signIn("ada@example.com", "northwind-ada-1");
        Activity main = start.startToMain();
        // a browser, as on a phone
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        shadowOf(start.app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://help.vendor.example/hc/en-us")), browser);
        Activity help = openFromDrawer(main, R.id.help_and_resources, SettingsHelpActivity.class);
        start.waitForText(help, "Help center");

        assertEquals("https://help.vendor.example/hc/en-us", tapAndTakeIntent(help, R.id.help_center_view).getDataString());
        Intent mail = tapAndTakeIntent(help, R.id.email_us_view);
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        Intent mailTo = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(mailTo);
        Intent dial = tapAndTakeIntent(help, R.id.call_us_view);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:15555550100", dial.getDataString());
    }

    @Test
    public void theTeamListShowsItsLoadingRowBelowItsHeaderWhileEmpty() {
        // signed out: the team list stays empty
        Activity users = Robolectric.buildActivity(SproutUsersTestActivity.class).setup().get();
        RecyclerView list = users.findViewById(R.id.recycler_view);
        ((SproutUsersAdapter) list.getAdapter()).setLoadingStatus(PagingStatus.Companion.getLOADING());
        start.settle();
        assertEquals(2, list.getChildCount());
        assertTrue(AppStart.screenText(users).startsWith("Authors\n"));
    }

    @Test
    public void developerSettingsPointTheAppAtAnotherApi() throws Exception {
        // Ben is in the funhouse (stubs/data/remote-config.json): the main screen's menu offers developer settings
        start.signIn("ben@example.com", "northwind-ben-2");
        Activity main = start.launch();
        assertEquals(MainActivity.class, main.getClass());
        Toolbar toolbar = findView(main.getWindow().getDecorView(), Toolbar.class);
        assertNotNull(toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.menu_dev_settings).isVisible());
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_dev_settings, 0));
        Activity developer = start.settle();
        assertEquals(DeveloperSettingsActivity.class, developer.getClass());

        // the screens it opens: Ben's mobile feature flags, the customer's team, the multiplatform sample with the signed-in user
        Activity flags = tapAndSettle(developer, R.id.launch_feature_flags);
        assertEquals(FeatureFlagsActivity.class, flags.getClass());
        start.waitForText(flags, "Funhouse Status = true");
        back(flags);
        Activity users = tapAndSettle(developer, R.id.launch_sprout_users_test);
        assertEquals(SproutUsersTestActivity.class, users.getClass());
        start.waitForText(users, "Ada Lindqvist");
        back(users);
        Activity playground = tapAndSettle(developer, R.id.launch_kotlin_multiplatform_playground);
        assertEquals(KotlinMultiplatformPlaygroundActivity.class, playground.getClass());
        start.waitForText(playground, "Logged in user: Ben Okafor");
        back(playground);

        // a second stand-in on this machine: the app's calls go there, where Ben's session is unknown
        ApiServer second = ApiServer.start(0);
        try {
            ((TextView) developer.findViewById(R.id.api_setting)).setText(second.url());
            tapAndSettle(developer, R.id.api_address_button);
            assertEquals(second.url(), ((TextView) developer.findViewById(R.id.api_display)).getText().toString());
            assertEquals(second.url(), SproutApiCommand.BASE_URL);
            // the team list asks the second stand-in, which doesn't know Ben's session: no team
            users = tapAndSettle(developer, R.id.launch_sprout_users_test);
            String text = AppStart.screenText(users);
            assertFalse(text, text.contains("Ada Lindqvist"));
            back(users);
            // and the first one again: the team
            ((TextView) developer.findViewById(R.id.api_setting)).setText(start.server.url());
            tapAndSettle(developer, R.id.api_address_button);
            users = tapAndSettle(developer, R.id.launch_sprout_users_test);
            start.waitForText(users, "Ada Lindqvist");
        } finally {
            second.stop();
        }
    }

    @Test
    public void notificationPreferencesPagesKeepTheirChanges() {
        start.signIn("ada@example.com", "northwind-ada-1");
        Activity main = start.startToMain();
        // Firebase hands the app its push token; the app registers the device with the stand-in
        Robolectric.buildService(FirebaseMessagingServiceImpl.class).create().get().onNewToken("settings-test-device");
        Activity prefs = openPreferences(main);
        // a choice of each page, changed: publishing approvals, a successful post kind, an inbox rule's and a
        // saved view's alert, a brand keyword's interval
        String[][] pages = {{null, "Publishing approvals"}, {"Successful posts", "Schedule posts"},
                {"Rule alerts", "Allergy questions"}, {"Spike alerts", "Open questions"}};
        for (String[] page : pages) {
            openPage(prefs, page[0]);
            assertSwitch(prefs, page[1], false);
            click(switchOf(prefs, page[1]));
            assertSwitch(prefs, page[1], true);
            leavePage(prefs, page[0]);
        }
        openPage(prefs, "Brand keywords");
        clickText(prefs, "sourdough");
        start.settle();
        click(nodeWithText("Every hour"));
        start.settle();
        waitForNode(prefs, "Every hour");
        leavePage(prefs, "Brand keywords");
        // leaving for another app stops the screen, which saves; closed, it opens again with the stand-in's answer
        savedAway();
        back(prefs);
        prefs = openPreferences(main);
        for (String[] page : pages) {
            openPage(prefs, page[0]);
            assertSwitch(prefs, page[1], true);
            leavePage(prefs, page[0]);
        }
        openPage(prefs, "Brand keywords");
        waitForNode(prefs, "Every hour");
        leavePage(prefs, "Brand keywords");

        // reset to defaults: each choice off again, kept by the stand-in
        reveal(prefs, "Reset to default settings?");
        clickText(prefs, "Reset to default settings?");
        start.settle();
        click(nodeWithText("OK"));
        savedAway();
        back(prefs);
        prefs = openPreferences(main);
        for (String[] page : pages) {
            openPage(prefs, page[0]);
            assertSwitch(prefs, page[1], false);
            leavePage(prefs, page[0]);
        }
    }

    @Test
    public void aNetworksNotificationsPageKeepsAProfilesSwitch() {
        start.signIn("ada@example.com", "northwind-ada-1");
        Activity main = start.startToMain();
        Robolectric.buildService(FirebaseMessagingServiceImpl.class).create().get().onNewToken("settings-test-device");
        Activity prefs = openPreferences(main);
        // the network activities' X row: a card for the group's X profile, its notifications off at first
        openPage(prefs, "X");
        assertSwitch(prefs, "Northwind Bakery", false);
        click(switchOf(prefs, "Northwind Bakery"));
        assertSwitch(prefs, "Northwind Bakery", true);
        leavePage(prefs, "X");
        // left for another app, the screen saves: kept by the stand-in, on the device's settings for the group: the
        // profile's notification kinds
        String enabled = savedAway().path("customer_profiles_enabled").toString();
        assertTrue(enabled, enabled.contains("3101"));
        back(prefs);
        prefs = openPreferences(main);
        openPage(prefs, "X");
        assertSwitch(prefs, "Northwind Bakery", true);
    }

    @Test
    public void aNetworksManageAllPageKeepsAKindForAllProfiles() {
        start.signIn("ada@example.com", "northwind-ada-1");
        Activity main = start.startToMain();
        Robolectric.buildService(FirebaseMessagingServiceImpl.class).create().get().onNewToken("settings-test-device");
        Activity prefs = openPreferences(main);
        // the X page's menu opens "manage all": its first row, direct messages, all off; its menu's "All on" turns it on
        openManageAll(prefs);
        waitForNode(prefs, "Direct messages");
        assertNotNull(nodeWithText(prefs, "All off"));
        assertEquals(null, nodeWithText(prefs, "All on"));
        click(nodeWithText(prefs, "All off"));
        start.settle();
        click(nodeWithText("All on"));
        waitForNode(prefs, "All on");
        ((ComponentActivity) prefs).getOnBackPressedDispatcher().onBackPressed();
        start.settle();
        leavePage(prefs, "X");
        // left for another app, the screen saves: kept by the stand-in, each of the group's X profiles gets direct
        // message notifications
        String dms = savedAway().path("customer_profiles_enabled").path("twitter_dms").toString();
        assertEquals("[3101,3105]", dms);
        back(prefs);
        prefs = openPreferences(main);
        openManageAll(prefs);
        waitForNode(prefs, "All on");
    }

    private void openManageAll(Activity prefs) {
        openPage(prefs, "X");
        click(nodeWithDescription(prefs.getWindow().getDecorView(), "More actions"));
        start.settle();
        click(nodeWithText("Manage all profiles"));
        start.settle();
    }

    /**
     * The user leaves for another app from the notification preferences: they stop and save (closed
     * at once, their view model would cancel the save), and the user comes back once the stand-in's
     * device settings for the group have changed. Returns those.
     */
    private JsonNode savedAway() {
        String before = deviceSettings().toString();
        start.awayUntil(() -> !deviceSettings().toString().equals(before));
        return deviceSettings();
    }

    private JsonNode deviceSettings() {
        return start.server.state().where("devices", "user_id", 1001).get(0).path("settings").path("11");
    }

    private Activity openPreferences(Activity main) {
        Activity prefs = openFromDrawer(main, R.id.notification_preferences_container, NotificationPreferencesActivity.class);
        waitForNode(prefs, "Publishing approvals");
        return prefs;
    }

    /** Opens a page of the notification preferences from its row (null: the first page itself). */
    private void openPage(Activity prefs, String row) {
        if (row == null) return;
        reveal(prefs, row);
        clickText(prefs, row);
        start.settle();
    }

    private void leavePage(Activity prefs, String row) {
        if (row == null) return;
        ((ComponentActivity) prefs).getOnBackPressedDispatcher().onBackPressed();
        waitForNode(prefs, "Notification preferences");
    }

    /** Runs until a node of the app's windows shows this text. */
    private void waitForNode(Activity screen, String text) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (nodeWithText(screen, text) == null && System.currentTimeMillis() < deadline) start.settle();
        assertNotNull(text + " not shown:\n" + AppStart.screenText(screen), nodeWithText(screen, text));
    }

    /** Scrolls the screen's list until a node shows this text. */
    private void reveal(Activity screen, String text) {
        for (int index = 0; nodeWithText(screen, text) == null; index++) {
            SemanticsNode list = scrollable(screen.getWindow().getDecorView());
            assertNotNull("nothing scrolls to " + text, list);
            AccessibilityAction<Function1<Integer, Boolean>> scroll = list.getConfig().get(SemanticsActions.INSTANCE.getScrollToIndex());
            try {
                scroll.getAction().invoke(index);
            } catch (IllegalArgumentException pastTheEnd) {
                throw new AssertionError(text + " not shown:\n" + AppStart.screenText(screen), pastTheEnd);
            }
            start.settle();
        }
    }

    /** Taps a drawer item of the main screen and returns the screen it opens. */
    private Activity openFromDrawer(Activity main, int id, Class<? extends Activity> expected) {
        Activity screen = tapAndSettle(main, id);
        assertEquals(expected, screen.getClass());
        return screen;
    }

    /** Taps the view with this id, as the user does (the nearest view that takes a tap), and runs until the screen settles. */
    private Activity tapAndSettle(Activity screen, int id) {
        tap(screen, id);
        return start.settle();
    }

    /** Taps a view that hands the user to another app, and returns the intent that it started. */
    private Intent tapAndTakeIntent(Activity screen, int id) {
        tap(screen, id);
        Intent started = shadowOf(start.app).getNextStartedActivity();
        assertNotNull("nothing started", started);
        return started;
    }

    private static void tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertNotNull("no view " + screen.getResources().getResourceEntryName(id), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        assertTrue(view.performClick());
    }

    private void back(Activity screen) {
        ((ComponentActivity) screen).getOnBackPressedDispatcher().onBackPressed();
        start.settle();
    }

    static <T extends View> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findView(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    // region Compose content

    /** The switch of the row that shows this title. */
    private static SemanticsNode switchOf(Activity screen, String title) {
        SemanticsNode node = nodeWithText(screen, title);
        assertNotNull("no " + title + " on " + screen, node);
        for (; node != null; node = node.getParent()) {
            SemanticsNode toggle = toggleUnder(node);
            if (toggle != null) return toggle;
        }
        throw new AssertionError("no switch beside " + title);
    }

    private static SemanticsNode toggleUnder(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = toggleUnder(child);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean isOn(SemanticsNode toggle) {
        return toggle.getConfig().get(SemanticsProperties.INSTANCE.getToggleableState()) == ToggleableState.On;
    }

    /** Taps the Compose node that shows this text. */
    private static void clickText(Activity screen, String text) {
        SemanticsNode node = nodeWithText(screen, text);
        assertNotNull("no " + text + " on " + screen, node);
        click(node);
    }

    /** Taps a node as the user does: the nearest node up from it that takes a tap. */
    private static void click(SemanticsNode node) {
        assertNotNull(node);
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            node = node.getParent();
            assertNotNull("takes no tap", node);
        }
        AccessibilityAction<Function0<Boolean>> onClick = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        assertTrue(onClick.getAction().invoke());
    }

    /** Runs until the switch of the row that shows this title is on or off as expected. */
    private void assertSwitch(Activity screen, String title, boolean on) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (isOn(switchOf(screen, title)) != on && System.currentTimeMillis() < deadline) start.settle();
        assertEquals(title, on, isOn(switchOf(screen, title)));
    }

    /** The node that shows this text on the screen, else in the app's other windows (its dialogs and menus). */
    private static SemanticsNode nodeWithText(Activity screen, String text) {
        layOut(screen.getWindow().getDecorView());
        SemanticsNode found = nodeWithText(screen.getWindow().getDecorView(), text);
        return found != null ? found : nodeWithText(text);
    }

    /** The node that shows this text in the app's windows (dialogs and menus first), or null. */
    private static SemanticsNode nodeWithText(String text) {
        List<View> roots = windowRoots();
        // Compose lays its content out (and a lazy list composes its items) when its view draws
        for (View root : roots) layOut(root);
        for (int i = roots.size() - 1; i >= 0; i--) {
            SemanticsNode found = nodeWithText(roots.get(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<View> windowRoots() {
        try {
            Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
            views.setAccessible(true);
            return new ArrayList<>((List<View>) views.get(WindowManagerGlobal.getInstance()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void layOut(View view) {
        if (view instanceof RootForTest) ((RootForTest) view).measureAndLayoutForTest();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) layOut(((ViewGroup) view).getChildAt(i));
        }
    }

    private static SemanticsNode nodeWithText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof RootForTest) {
            SemanticsNode found = nodeWithText(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
            if (found != null) return found;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = nodeWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static SemanticsNode nodeWithText(SemanticsNode node, String text) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            for (AnnotatedString shown : texts) {
                if (shown.getText().equals(text)) return node;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = nodeWithText(child, text);
            if (found != null) return found;
        }
        return null;
    }

    /** The node of the view's Compose content that this content description names. */
    private static SemanticsNode nodeWithDescription(View view, String description) {
        if (view instanceof RootForTest) {
            SemanticsNode found = nodeWithDescription(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), description);
            if (found != null) return found;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = nodeWithDescription(((ViewGroup) view).getChildAt(i), description);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static SemanticsNode nodeWithDescription(SemanticsNode node, String description) {
        List<String> descriptions = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (descriptions != null && descriptions.contains(description)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = nodeWithDescription(child, description);
            if (found != null) return found;
        }
        return null;
    }

    /** The first list of the view's Compose content that scrolls to an item. */
    private static SemanticsNode scrollable(View view) {
        if (view instanceof RootForTest) {
            SemanticsNode found = scrollable(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode());
            if (found != null) return found;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = scrollable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static SemanticsNode scrollable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getScrollToIndex())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = scrollable(child);
            if (found != null) return found;
        }
        return null;
    }

    // endregion
}
