/*
 * Supplies application-wide Android services and helpers to the dependency graph, all derived from
 * the injected Application or from library getInstance calls. Singleton-marked methods run once
 * per component, while unscoped ones give a new object on every injection. Some providers feed
 * others: Resources feeds ScalingUtils, ScalingUtils and ContentResolver feed MediaUtils,
 * InputMethodManager feeds KeyboardManager, and PackageManager with the default preferences feeds
 * VersioningManager.
 */
package com.nordetia.android.application;

import android.app.Application;
import android.app.SearchManager;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.perf.FirebasePerformance;
import com.nordetia.android.common.versioning.VersioningManager;
import com.nordetia.android.compose.media.MediaCapture;
import com.nordetia.android.util.FileUtil;
import com.nordetia.android.util.KeyboardManager;
import com.nordetia.android.views.SimpleDividerItemDecoration;
import com.nordetia.mediapicker.util.MediaUtils;
import com.nordetia.mediapicker.util.ScalingUtils;

import dagger.Module;
import dagger.Provides;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.inject.Qualifier;
import javax.inject.Singleton;

import timber.log.Timber;

@Module
public class AndroidModule {

    /**
     * Qualifier that separates the login preference file from the unqualified default
     * SharedPreferences binding; an injection point must carry it to receive that file.
     */
    @Qualifier
    public @interface LoginFileSharedPref {}

    @Qualifier
    public @interface AESCipher {}

    @Provides
    protected Resources provideResources(final Application app) {
        return app.getApplicationContext().getResources();
    }

    @Provides @Singleton
    protected SharedPreferences provideSharedPreferences(final Application app) {
        final Context appContext = app.getApplicationContext();
        return PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    @Provides
    protected LinearLayoutManager provideRecyclerViewLinearLayoutManager(final Application app) {
        return new LinearLayoutManager(app.getApplicationContext());
    }

    @Provides
    protected SimpleDividerItemDecoration providesSimpleDividerItemDecoration(final Resources resources) {
        return new SimpleDividerItemDecoration(resources);
    }

    @Provides
    protected DividerItemDecoration providesDividerItemDecoration(final Application app) {
        // VERTICAL draws dividers between rows stacked top to bottom, matching a
        // LinearLayoutManager's default vertical orientation.
        return new DividerItemDecoration(app.getApplicationContext(), DividerItemDecoration.VERTICAL);
    }

    @Provides @Singleton
    protected PackageManager providePackageManager(final Application app) {
        return app.getPackageManager();
    }

    /**
     * Opens the private preference file named "LoginFile", separate from the default preferences;
     * as a Singleton, it is opened once per component.
     */
    @Provides @Singleton @LoginFileSharedPref
    protected SharedPreferences provideLoginSharedPreferences(final Application app) {
        return app.getSharedPreferences("LoginFile", Context.MODE_PRIVATE);
    }


    @Provides @Singleton
    protected VersioningManager provideVersioningManager(final Application app, final PackageManager manager, final SharedPreferences preferences) {
        return new VersioningManager(manager, app.getPackageName(), preferences);
    }

    @Provides @Singleton
    protected KeyboardManager provideKeyboardManager(final InputMethodManager imm) {
        return new KeyboardManager(imm);
    }

    @Provides
    protected MediaCapture provideMediaCapture(final Application app) {
        return new MediaCapture(app);
    }

    @Provides
    protected FileUtil provideFileUtil(final Application app) {
        // FileUtil and MediaUtils receive the base context, while the layout manager and divider
        // providers use the application context.
        return new FileUtil(app.getBaseContext());
    }


    @Provides @Singleton
    protected SearchManager provideSearchManager(final Application app) {
        return (SearchManager) app.getSystemService(Context.SEARCH_SERVICE);
    }


    @Provides @Singleton
    protected ContentResolver provideContentResolver(final Application app) {
        return app.getContentResolver();
    }

    @Provides @Singleton
    protected ScalingUtils provideScalingUtils(final Resources resources) {
        return new ScalingUtils(resources);
    }

    /**
     * Dagger resolves the ContentResolver and ScalingUtils singletons before calling this, so
     * MediaUtils shares those same instances with every other consumer.
     */
    @Provides @Singleton
    protected MediaUtils provideMediaUtils(final Application app, final ContentResolver contentResolver, final ScalingUtils scalingUtils) {
        return new MediaUtils(app.getBaseContext(), contentResolver, scalingUtils);
    }

    @Provides @Singleton
    protected InputMethodManager provideImm(final Application app) {
        return (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Provides @Singleton
    protected Cipher provideAESCipher() {
        // Stays null unless getInstance succeeds with the "AES/ECB/NoPadding" transformation.
        // Either exception is logged and null is returned, and the generated factory's not-null
        // check then throws rather than handing out null.
        Cipher aesCipher = null;
        try {
            aesCipher = Cipher.getInstance("AES/ECB/NoPadding");
        } catch (NoSuchAlgorithmException e) {
            Timber.e(e, "Could not create AES Cipher.");
        } catch (NoSuchPaddingException e) {
            Timber.e(e, "Could not create AES Cipher.");
        }

        return aesCipher;
    }

    @Provides @Singleton
    FirebaseInstanceId provideFirebaseInstanceId() {
        return FirebaseInstanceId.getInstance();
    }

    @Provides @Singleton
    CookieManager provideCookieManager() {return CookieManager.getInstance(); }

    @Provides @Singleton
    ClipboardManager provideClipboardManager(final Application app) {
        return (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Provides @Singleton
    FirebasePerformance provideFirebasePerformance() {
        return FirebasePerformance.getInstance();
    }
}
