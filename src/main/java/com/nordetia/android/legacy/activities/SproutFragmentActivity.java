/*
 * Base activity that orders its setup. Unless the activity is already finishing, onCreate calls
 * initViewModel and restores state from the saved bundle, or else from the intent extras. It then
 * posts loadBaseData to the main looper so that it runs after onCreate returns. loadBaseData calls
 * the onBaseDataLoaded hook, sets isBaseDataLoaded and invalidates the options menu, and
 * onPrepareOptionsMenu returns that flag, so the menu appears only after base data loads. The Otto
 * bus is registered between onStart and onStop, and the current action mode and menu are kept for
 * subclasses.
 */
package com.nordetia.android.legacy.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;

import com.nordetia.android.R;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.firebase.domain.helpers.NotificationDismissHelper;
import com.nordetia.android.legacy.models.NetworkHelper;
import com.nordetia.android.legacy.otto.BusProvider;
import com.nordetia.android.legacy.util.SproutSnackbar;
import com.squareup.otto.Bus;

import javax.inject.Inject;

@Deprecated
public abstract class SproutFragmentActivity extends SproutBaseActivity {

    public static final String KEY_GROUPS_UPDATES_TIMESTAMP = "groups_update_timestamp";
    public static final String SPROUT_ACTIVITY_PREFS_NAME = "SproutActivityCommonFile";
    @Inject NetworkHelper networkHelper;
    @Inject NotificationDismissHelper notificationDismissHelper;
    @Inject AuthRepository authRepository;
    /**
     * Stays false until loadBaseData runs; onPrepareOptionsMenu depends on it.
     */
    public boolean isBaseDataLoaded = false;
    protected Menu actionMenu;
    protected ActionMode actionMode;
    public ProgressDialog progressDialog;
    /**
     * Taken from BusProvider when the activity object is built, before onCreate.
     */
    public Bus bus = BusProvider.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the activity is already finishing once super.onCreate returns, no view model, bundle
        // restore or data load is started.
        if (!isFinishing()) {
            initViewModel();
            // A saved bundle takes priority over intent extras. Both go through the same
            // loadDataFromBundle hook, and with neither present the hook is not called.
            if (savedInstanceState != null) {
                loadDataFromBundle(savedInstanceState);
            } else if (getIntent().getExtras() != null) {
                loadDataFromBundle(getIntent().getExtras());
            }

            // Load the base data on a later pass of the main looper.
            Handler handler = new Handler(getMainLooper());
            handler.post(this::loadBaseData);

        }
    }

    @Override
    public void onSupportActionModeStarted(ActionMode mode) {
        super.onSupportActionModeStarted(mode);
        // Kept so subclasses can reach or finish the running mode.
        actionMode = mode;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Subscribers on this activity receive bus events only between onStart and onStop.
        bus.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.bus.unregister(this);
    }

    public Toolbar getToolbar() {
        // findViewById returns null if the current layout has no view with the toolbar id.
        return this.findViewById(R.id.toolbar);
    }

    protected void initViewModel() {
        //meant to be overridden
    }

    /**
     * Subclasses that override this must call super, or set the flag and invalidate the menu
     * themselves. Otherwise onPrepareOptionsMenu keeps returning false and the menu stays hidden.
     */
    public void loadBaseData() {
        //meant to be overridden
        onBaseDataLoaded();
        isBaseDataLoaded = true;
        supportInvalidateOptionsMenu();
    }

    protected void loadDataFromBundle(Bundle savedInstanceState) {
        // Meant to be overridden
    }

    public void onBaseDataLoaded() {
        //Meant to be overridden
    }

    protected SharedPreferences getSproutActivitySharedPreferences() {
        // Every subclass shares this one private preferences file, so keys such as
        // KEY_GROUPS_UPDATES_TIMESTAMP are shared too.
        return getSharedPreferences(SPROUT_ACTIVITY_PREFS_NAME, Context.MODE_PRIVATE);
    }

    protected SharedPreferences.Editor getSharedPrefsEditor() {
        // Each call returns a new Editor, and its changes take effect only after the caller calls
        // apply or commit.
        return getSproutActivitySharedPreferences().edit();
    }

    public void showMenuItem(Menu menu, int id) {
        MenuItem menuItem = menu.findItem(id);
        // An id missing from the menu is ignored instead of failing; hideMenuItem does the same.
        if (menuItem == null) {
            return;
        }

        menuItem.setVisible(true);
    }

    public void hideMenuItem(Menu menu, int id) {
        MenuItem menuItem = menu.findItem(id);
        if (menuItem == null) {
            return;
        }

        menuItem.setVisible(false);
    }

    public boolean onCreateOptionsMenu(final Menu menu) {
        // Stores the menu without inflating anything. Returning true lets the menu be shown once
        // onPrepareOptionsMenu also allows it.
        actionMenu = menu;
        return true;
    }

    public boolean onPrepareOptionsMenu(Menu menu) {
        // The double negation returns the flag unchanged, so before loadBaseData finishes the
        // result is false and the menu is not displayed.
        return !!isBaseDataLoaded;
    }

    public Menu getActionMenu() {
        return actionMenu;
    }

    public void showError(final String errorMessage) {
        // A null or empty message falls back to the unknown_error string. For example,
        // showError("") shows the generic text.
        SproutSnackbar.showWithFallback(this, TextUtils.isEmpty(errorMessage)
                ? getString(R.string.unknown_error)
                : errorMessage);
    }

    public void showError() {
        // Passing null sends the call down the generic-error path above.
        showError(null);
    }
}
