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
 * The sign-in jobs that don't pass yet, run by name (mvn -o -q surefire:test -Dtest=AppStartJobs): the empty
 * field's check, and a good password, after which the start stays on the splash screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowSessionLifecycleServiceBinder.class})
public class AppStartJobs {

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
    public void emptyFieldsGetTheAppsOwnCheck() {
        Activity login = start.launch();
        View button = login.findViewById(R.id.login_button);
        assertFalse(button.isEnabled());

        type(login, R.id.email_field, "ada@example.com");
        type(login, R.id.password_field, "x");
        assertTrue(button.isEnabled());
        type(login, R.id.password_field, "");
        assertFalse(button.isEnabled());
        TextInputLayout password = login.findViewById(R.id.password_field_container);
        assertEquals(login.getString(R.string.required), String.valueOf(password.getError()));
    }

    @Test
    public void aGoodPasswordGoesOnToTheSignedInStart() {
        Activity login = start.launch();
        type(login, R.id.email_field, "ada@example.com");
        type(login, R.id.password_field, "northwind-ada-1");
        login.findViewById(R.id.login_button).performClick();

        Activity screen = start.settle();
        // Ada's last used group is one of hers: the splash goes on to the main screen
        assertEquals(com.nordetia.android.legacy.main2.view.MainActivity.class, screen.getClass());
    }

    private static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }
}
