package com.nordetia.android.legacy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.nordetia.android.R;
import com.nordetia.android.legacy.auth.view.LoginActivity;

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
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowSessionLifecycleServiceBinder.class})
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

    private static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }
}
