package com.nordetia.android.legacy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.nordetia.android.R;
import com.nordetia.android.legacy.auth.sso.view.SSOActivity;
import com.nordetia.android.legacy.engagementdetail.view.EngagementDetailActivity;
import com.nordetia.android.legacy.main2.view.MainActivity;
import com.nordetia.android.legacy.onboarding.view.OnboardingActivity;
import com.nordetia.android.legacy.profileconnection.view.ProfileConnectionActivity;
import com.nordetia.android.legacy.publishing.messagedetails.ui.MessageDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The part "account and main": the ways in (sign-in screen, two-factor, single sign-on), the main
 * screen's prompts, the group and profile choices, each from the launcher activity against the
 * API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowSessionLifecycleServiceBinder.class, ShadowIntercom.class})
public class AccountMainTest {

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
    public void aFirstStartConfirmsTheGdprPromptAndReachesTheGroupsInbox() {
        Activity login = start.launch();
        type(login, R.id.email_field, "ben@example.com");
        type(login, R.id.password_field, "northwind-ben-2");
        login.findViewById(R.id.login_button).performClick();

        // Ben has not completed the GDPR tour: the main screen asks first
        Activity main = start.settle();
        assertEquals(MainActivity.class, main.getClass());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(prompt);
        assertTrue(prompt.isShowing());
        // it tells what it asks, and its button says how to answer
        String asked = shownText(prompt.getWindow().getDecorView(), new StringBuilder()).toString();
        assertTrue(asked, asked.contains("Privacy policy") && asked.contains("OK"));
        prompt.findViewById(R.id.button).performClick();
        assertFalse(prompt.isShowing());

        // then the main screen goes on: onboarding on the first start after an install, then the group's inbox
        Activity screen = start.settle();
        assertEquals(OnboardingActivity.class, screen.getClass());
        screen.findViewById(R.id.close_button).performClick();
        assertEquals(main, start.settle());
        String text = start.waitForText(main, "Smart inbox");
        assertTrue(text, text.contains("@northwindbakes Are the cinnamon buns back this weekend?"));

        // the next start asks no more
        Activity next = start.launch();
        assertEquals(MainActivity.class, next.getClass());
        assertTrue(next != main);
        assertTrue(ShadowDialog.getLatestDialog() == prompt);
        start.waitForText(next, "Smart inbox");
    }

    @Test
    public void twoFactorSignInTakesTheRightCodeOnly() {
        Activity login = start.launch();
        type(login, R.id.email_field, "chloe@example.org");
        type(login, R.id.password_field, "lakeside-chloe-3");
        login.findViewById(R.id.login_button).performClick();

        // the code step follows the password
        Activity screen = start.settle();
        assertEquals(login, screen);
        long deadline = System.currentTimeMillis() + 20_000;
        while (screen.findViewById(R.id.two_factor_code_field) == null && System.currentTimeMillis() < deadline) start.settle();
        type(screen, R.id.two_factor_code_field, "135790");
        screen.findViewById(R.id.verify_button).performClick();
        start.waitForText(screen, "The verification code is not valid");

        type(screen, R.id.two_factor_code_field, "246810");
        screen.findViewById(R.id.verify_button).performClick();
        Activity main = start.settle();
        assertEquals(MainActivity.class, main.getClass());
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        screen = start.settle();
        assertEquals(OnboardingActivity.class, screen.getClass());
        screen.findViewById(R.id.close_button).performClick();
        assertEquals(main, start.settle());
        // Chloe's group has no messages yet: the inbox's empty state
        start.waitForText(main, "No results found");
    }

    @Test
    public void forgotYourPasswordOpensTheResetPageInTheBrowser() {
        // a phone has a browser for web links
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        ShadowPackageManager packages = shadowOf(start.app.getPackageManager());
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, web);

        Activity login = start.launch();
        login.findViewById(R.id.forgot_password_view).performClick();
        Intent opened = shadowOf(start.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(start.server.url() + "/forgotmypassword", String.valueOf(opened.getData()));
    }

    @Test
    public void aLinkToAPostOpensItsDetailsFromAColdStartAndTheirNetworkViewer() {
        start.signIn("ada@example.com", "northwind-ada-1");
        start.startToMain();
        // a link to the scheduled post's web page, handed to the splash in a new task, as a notification's link is
        start.app.startActivity(new Intent(start.app, SplashActivity.class)
                .setData(Uri.parse("https://app.nordetia.com/publishing/messages/501/9101"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

        Activity details = start.settle();
        assertEquals(MessageDetailsActivity.class, details.getClass());
        assertEquals(9101L, details.getIntent().getLongExtra("intent_extra_message_key", 0));
        // the post's details from the stand-in: a scheduled post
        start.waitForText(details, "Scheduled details");

        // the link opens the post's activity; its Post tab shows it going to two profiles, and
        // "+1 more" opens the network viewer with both
        ((TabLayout) details.findViewById(R.id.message_details_tabs)).getTabAt(0).select();
        start.settle();
        TextView more = details.findViewById(R.id.extra_networks);
        assertEquals("+1 more", more.getText().toString());
        more.performClick();
        Activity viewer = start.settle();
        assertEquals(NetworkViewerActivity.class, viewer.getClass());
        ListView networks = (ListView) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, networks.getAdapter().getCount());
        ((ComponentActivity) viewer).getOnBackPressedDispatcher().onBackPressed();
        assertEquals(details, start.settle());
    }

    @Test
    public void singleSignOnSignsInWithWhatTheIdentityProviderReturns() throws Exception {
        Activity login = start.launch();
        login.findViewById(R.id.sso_view).performClick();
        Activity sso = start.settle();
        assertEquals(SSOActivity.class, sso.getClass());

        // an email that no identity provider knows
        type(sso, R.id.email_field, "chloe@example.org");
        sso.findViewById(R.id.login_button).performClick();
        start.waitForText(sso, "This email address can't use single sign-on");

        type(sso, R.id.email_field, "ada@example.com");
        sso.findViewById(R.id.login_button).performClick();
        start.settle();
        // the provider's sign-in page in the screen's web view; the test is the web view's engine:
        // it loads the page and hands the page's redirect to the screen's client
        WebView web = sso.findViewById(R.id.web_view);
        String page = shadowOf(web).getLastLoadedUrl();
        assertTrue(page, page.startsWith(start.server.url() + "/idp/"));
        HttpURLConnection connection = (HttpURLConnection) new URL(page).openConnection();
        connection.setInstanceFollowRedirects(false);
        assertEquals(302, connection.getResponseCode());
        String redirect = connection.getHeaderField("Location");
        connection.disconnect();
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, redirect));

        // signed in: the first start's onboarding over the main screen, then Ada's inbox
        Activity screen = start.settle();
        assertEquals(OnboardingActivity.class, screen.getClass());
        screen.findViewById(R.id.close_button).performClick();
        Activity main = start.settle();
        assertEquals(MainActivity.class, main.getClass());
        start.waitForText(main, "@northwindbakes Are the cinnamon buns back this weekend?");
    }

    @Test
    public void aLinkToAnInboxMessageOpensItFromAColdStart() {
        start.signIn("ada@example.com", "northwind-ada-1");
        start.startToMain();
        // a link to the web app's page of an inbox message, from outside the app: the manifest hands it to the splash
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.nordetia.com/profile/501/11/inbox/2101/tw-7001"))
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ResolveInfo handler = start.app.getPackageManager().resolveActivity(link, 0);
        assertEquals(SplashActivity.class.getName(), handler.activityInfo.name);
        start.app.startActivity(link.setClassName(start.app, handler.activityInfo.name));

        Activity detail = start.settle();
        assertEquals(EngagementDetailActivity.class, detail.getClass());
        start.waitForText(detail, "@northwindbakes Are the cinnamon buns back this weekend?");
    }

    @Test
    public void aLinkToAnInboxViewWithoutItsGroupStartsOnTheMainScreen() {
        start.signIn("ada@example.com", "northwind-ada-1");
        start.startToMain();
        // a link to an inbox view that names no group (no gid): the splash opens no view for it, and goes on
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.nordetia.com/messages/inboxes/8101"))
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ResolveInfo handler = start.app.getPackageManager().resolveActivity(link, 0);
        assertEquals(SplashActivity.class.getName(), handler.activityInfo.name);
        start.app.startActivity(link.setClassName(start.app, handler.activityInfo.name));

        Activity main = start.settle();
        assertEquals(MainActivity.class, main.getClass());
        start.waitForText(main, "@northwindbakes Are the cinnamon buns back this weekend?");
    }

    @Test
    public void onboardingGoesThroughItsPagesAndConnectsAProfile() {
        start.signIn("ada@example.com", "northwind-ada-1");
        Activity onboarding = start.launch();
        assertEquals(OnboardingActivity.class, onboarding.getClass());
        onboarding.findViewById(R.id.welcome_call_to_action_container).performClick();
        start.settle();

        // Ada may connect profiles: the profile connection page opens the connection screen, the
        // web app's page under the user's web session
        onboarding.findViewById(R.id.connect_profile_button).performClick();
        Activity connection = start.settle();
        assertEquals(ProfileConnectionActivity.class, connection.getClass());
        String page = shadowOf((WebView) connection.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(page, page.endsWith("/mobile/profileconnect/?gid=11"));
        shadowOf(connection).clickMenuItem(R.id.done_button);
        shadowOf(onboarding).receiveResult(connection.getIntent(), shadowOf(connection).getResultCode(), shadowOf(connection).getResultIntent());
        assertEquals(onboarding, start.settle());

        // the summary, the notifications' choice, then all set: on to the inbox
        onboarding.findViewById(R.id.summary_call_to_action_container).performClick();
        start.settle();
        onboarding.findViewById(R.id.notifications_call_to_action).performClick();
        start.settle();
        onboarding.findViewById(R.id.view_my_inbox_button).performClick();
        Activity main = start.settle();
        assertEquals(MainActivity.class, main.getClass());
        start.waitForText(main, "@northwindbakes Are the cinnamon buns back this weekend?");
    }

    @Test
    public void aGroupChosenInTheDrawerReloadsTheSections() {
        start.signIn("ada@example.com", "northwind-ada-1");
        Activity main = start.startToMain();
        start.waitForText(main, "@northwindbakes Are the cinnamon buns back this weekend?");

        // the app starts again in the chosen group: Northwind Events' inbox has no messages yet
        Activity next = chooseGroup(main, "Northwind Events");
        assertEquals(MainActivity.class, next.getClass());
        assertTrue(next != main);
        String text = start.waitForText(next, "No results found");
        assertFalse(text, text.contains("cinnamon buns"));

        // and back in Northwind Social its inbox lists its 4 messages again, each once
        Activity back = chooseGroup(next, "Northwind Social");
        text = start.waitForText(back, "@northwindbakes Are the cinnamon buns back this weekend?");
        assertEquals(text, 4, ((RecyclerView) back.findViewById(R.id.inbox_recycler_view)).getAdapter().getItemCount());
    }

    /** Picks a group in the drawer: its header opens the group list, its rows the user's groups. */
    private Activity chooseGroup(Activity main, String name) {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        start.settle();
        main.findViewById(R.id.group_picker_container).performClick();
        start.settle();
        View group = viewWithText(main.findViewById(R.id.navigation_drawer_content_view_pager), name);
        assertNotNull(AppStart.screenText(main), group);
        while (!group.hasOnClickListeners()) group = (View) group.getParent();
        group.performClick();
        return start.settle();
    }

    @Test
    public void aRemindersShareShowsItsThingsToRemember() {
        start.signIn("ada@example.com", "northwind-ada-1");
        Activity main = start.startToMain();
        start.openSection(main, "reminders");
        CalendarPostsTest.tap(CalendarPostsTest.listItem(start, main, "Our holiday bake-off starts Saturday!"));
        Activity reminder = start.settle();
        start.waitForText(reminder, "Instagram post");

        // sharing an Instagram post asks first what to remember in the network's app
        CalendarPostsTest.tap(reminder.findViewById(R.id.share));
        start.settle();
        DialogFragment modal = (DialogFragment) ((FragmentActivity) reminder).getSupportFragmentManager()
                .findFragmentByTag("ThingsToRememberDialogFragment");
        assertNotNull(modal);
        assertTrue(modal.getDialog().isShowing());
        String shown = AppStart.screenText(modal.getDialog().getWindow().getDecorView(), false);
        assertTrue(shown, shown.contains("Don't show this again") && shown.contains("Ready to post"));
    }

    /** The texts of the shown text views under a view (a dialog's window is not the activity's). */
    private static StringBuilder shownText(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown()) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shownText(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** The shown text view under a view that shows this text. */
    private static View viewWithText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }


    static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }
}
