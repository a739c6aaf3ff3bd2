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
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.nordetia.android.R;
import com.nordetia.android.legacy.main2.view.MainActivity;
import com.nordetia.android.legacy.onboarding.view.OnboardingActivity;
import com.nordetia.android.legacy.publishing.messagedetails.ui.MessageDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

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
    public void aLinkToAPostOpensItsDetailsFromAColdStart() {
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
    }

    /** The texts of the shown text views under a view (a dialog's window is not the activity's). */
    private static StringBuilder shownText(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown()) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shownText(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }
}
