package com.nordetia.android.legacy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.nordetia.android.R;
import com.nordetia.android.legacy.auth.view.LoginActivity;
import com.nordetia.android.legacy.main2.view.MainActivity;
import com.nordetia.android.legacy.onboarding.view.OnboardingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's start and sign-in jobs, each from the launcher activity against the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowSessionLifecycleServiceBinder.class, ShadowIntercom.class})
public class AppStartTest {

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
    public void aSignedOutStartOpensSignIn() {
        Activity screen = start.launch();

        assertEquals(LoginActivity.class, screen.getClass());
        assertTrue(screen.findViewById(R.id.email_field).isShown());
        assertTrue(screen.findViewById(R.id.password_field).isShown());
    }

    @Test
    public void aWrongPasswordShowsTheAppsError() {
        Activity login = start.launch();
        type(login, R.id.email_field, "ada@example.com");
        type(login, R.id.password_field, "not-her-password");
        login.findViewById(R.id.login_button).performClick();

        Activity screen = start.settle();
        assertEquals(LoginActivity.class, screen.getClass());
        TextView error = screen.findViewById(R.id.generic_error_view);
        assertTrue(error.isShown());
        assertEquals(screen.getString(R.string.login_generic_error_message), error.getText().toString());
    }

    @Test
    public void emptyFieldsGetTheAppsOwnCheck() {
        Activity login = start.launch();
        // Both fields empty: a tap on sign-in sends nothing and shows no error; the screen stays
        login.findViewById(R.id.login_button).performClick();
        Activity screen = start.settle();
        assertEquals(LoginActivity.class, screen.getClass());
        assertFalse(screen.findViewById(R.id.generic_error_view).isShown());

        // The email field entered, then left empty: the field's own check
        TextInputLayout email = screen.findViewById(R.id.email_field_container);
        screen.findViewById(R.id.email_field).requestFocus();
        assertNull(email.getError());
        screen.findViewById(R.id.password_field).requestFocus();
        assertEquals("Please enter a valid email address.", String.valueOf(email.getError()));

        // A password typed, then erased: "Required" on the field, and the sign-in button is off
        type(screen, R.id.email_field, "ada@example.com");
        type(screen, R.id.password_field, "x");
        View button = screen.findViewById(R.id.login_button);
        assertTrue(button.isEnabled());
        type(screen, R.id.password_field, "");
        TextInputLayout password = screen.findViewById(R.id.password_field_container);
        assertEquals(screen.getString(R.string.required), String.valueOf(password.getError()));
        assertFalse(button.isEnabled());
    }

    @Test
    public void aGoodPasswordGoesOnToTheSignedInStart() {
        Activity login = start.launch();
        type(login, R.id.email_field, "ada@example.com");
        type(login, R.id.password_field, "northwind-ada-1");
        login.findViewById(R.id.login_button).performClick();

        // Ada's last used group is one of hers: the splash goes on to the main screen, and the first
        // start after an install shows onboarding over it; the user closes it
        Activity screen = start.settle();
        assertEquals(OnboardingActivity.class, screen.getClass());
        screen.findViewById(R.id.close_button).performClick();
        assertEquals(MainActivity.class, start.settle().getClass());
    }

    private static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }
}
