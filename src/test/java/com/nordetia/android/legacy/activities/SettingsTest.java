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

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.nordetia.android.R;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.featureflags.FeatureFlagsActivity;
import com.nordetia.android.legacy.kotlinmultiplatformplayground.KotlinMultiplatformPlaygroundActivity;
import com.nordetia.android.legacy.main2.view.MainActivity;
import com.nordetia.android.legacy.settings.ui.SettingsGeneralActivity;
import com.nordetia.android.legacy.settings.ui.SettingsHelpActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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
            assertTrue(title, isOn(switchOf(settings, title)));
            click(switchOf(settings, title));
            start.settle();
            assertFalse(title, isOn(switchOf(settings, title)));
        }
        back(settings);
        settings = openFromDrawer(main, R.id.settings_view, SettingsGeneralActivity.class);
        start.waitForText(settings, "Video autoplay");
        for (String title : switches) {
            assertFalse(title, isOn(switchOf(settings, title)));
        }
    }

    @Test
    public void theGlobalPauseGoesOnAndOff() {
        start.signIn("ada@example.com", "northwind-ada-1");
        Activity main = start.startToMain();
        for (boolean paused : new boolean[] {true, false}) {
            Activity settings = openFromDrawer(main, R.id.settings_view, SettingsGeneralActivity.class);
            start.waitForText(settings, "Global pause");
            assertEquals(!paused, isOn(switchOf(settings, "Global pause")));
            click(switchOf(settings, "Global pause"));
            start.settle();
            // kept by the stand-in: the customer's setting, and each of its groups' pause
            ObjectNode customer = start.server.state().find("customers", 501);
            assertEquals(Boolean.toString(paused), customer.path("settings").path("pub_global_paused").asText());
            back(settings);
            // the settings screen opens again with the stand-in's answer
            settings = openFromDrawer(main, R.id.settings_view, SettingsGeneralActivity.class);
            start.waitForText(settings, "Global pause");
            assertEquals(paused, isOn(switchOf(settings, "Global pause")));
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

    private static <T extends View> T findView(View view, Class<T> type) {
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
        assertNotNull("no " + title, node);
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

    /** Taps the Compose node that shows this text (the nearest node up that takes a tap). */
    private static void clickText(Activity screen, String text) {
        SemanticsNode node = nodeWithText(screen, text);
        assertNotNull("no " + text, node);
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            node = node.getParent();
            assertNotNull(text + " takes no tap", node);
        }
        click(node);
    }

    private static void click(SemanticsNode node) {
        AccessibilityAction<Function0<Boolean>> onClick = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        assertTrue(onClick.getAction().invoke());
    }

    private static SemanticsNode nodeWithText(Activity screen, String text) {
        return nodeWithText(screen.getWindow().getDecorView(), text);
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

    // endregion
}
