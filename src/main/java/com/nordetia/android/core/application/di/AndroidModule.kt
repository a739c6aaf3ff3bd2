/*
 * Dagger module that turns the Application into framework services, preference stores and helper
 * objects for injection elsewhere. Several providers take the outputs of others as parameters, so
 * Dagger builds chains such as Resources into ScalingUtils into MediaUtils into
 * ComposeMediaValidatorImpl, and InputMethodManager into KeyboardManager. Methods marked
 * @Singleton hand out one cached instance per component, while unmarked ones build a new object on
 * every injection. Two nested qualifier annotations keep the login preference file and the cipher
 * apart from other bindings of the same types.
 */
package com.nordetia.android.core.application.di

import android.app.Application
import android.app.SearchManager
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.preference.PreferenceManager
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.perf.FirebasePerformance
import com.nordetia.android.core.photopicker.util.MediaUtils
import com.nordetia.android.core.photopicker.util.ScalingUtils
import com.nordetia.android.legacy.common.versioning.VersioningManager
import com.nordetia.android.legacy.compose.media.MediaCapture
import com.nordetia.android.legacy.compose.util.validator.ComposeMediaValidator
import com.nordetia.android.legacy.compose.util.validator.ComposeMediaValidatorImpl
import com.nordetia.android.legacy.util.FileUtil
import com.nordetia.android.legacy.util.KeyboardManager
import com.nordetia.android.legacy.views.SimpleDividerItemDecoration

import dagger.Module
import dagger.Provides

import javax.crypto.Cipher
import javax.inject.Qualifier
import javax.inject.Singleton

@Module
class AndroidModule {
    /**
     * Unscoped, and its return type is inferred as Resources, which is the key that
     * providesSimpleDividerItemDecoration and provideScalingUtils request.
     */
    @Provides
    fun provideResources(application: Application) = application.applicationContext.resources

    @Singleton
    @Provides
    fun provideSharedPreferences(application: Application): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(application.applicationContext)

    /**
     * Left unscoped so each injection gets a fresh manager; RecyclerView rejects a LayoutManager
     * that is already attached to another RecyclerView, so sharing one instance would fail on the
     * second list.
     */
    @Provides
    fun provideRecyclerViewLinearLayoutManager(application: Application): LinearLayoutManager =
        LinearLayoutManager(application.applicationContext)

    @Provides
    fun providesSimpleDividerItemDecoration(resources: Resources): SimpleDividerItemDecoration =
        SimpleDividerItemDecoration(resources)

    @Provides
    fun providesDividerItemDecoration(application: Application): DividerItemDecoration =
        DividerItemDecoration(
            application.applicationContext,
            DividerItemDecoration.VERTICAL
        )

    @Provides
    @Singleton
    fun providePackageManager(application: Application): PackageManager = application.packageManager

    /**
     * The qualifier keeps this private LoginFile store apart from the default preferences above,
     * which share the SharedPreferences type; a parameter without the qualifier gets the default
     * file.
     */
    @Provides
    @Singleton
    @LoginFileSharedPref
    fun provideLoginSharedPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences(
            "LoginFile",
            Context.MODE_PRIVATE
        )

    /**
     * Receives the qualified LoginFile preferences rather than the default file, plus this app's
     * own package name from the Application.
     */
    @Provides
    @Singleton
    fun provideVersioningManager(
        application: Application,
        packageManager: PackageManager,
        @LoginFileSharedPref sharedPreferences: SharedPreferences
    ): VersioningManager = VersioningManager(
        packageManager,
        application.packageName,
        sharedPreferences
    )

    @Provides
    @Singleton
    fun provideKeyboardManager(imm: InputMethodManager): KeyboardManager = KeyboardManager(imm)

    @Provides
    fun provideMediaCapture(application: Application): MediaCapture = MediaCapture(application)

    /**
     * FileUtil here and MediaUtils below are given baseContext, unlike the providers above that
     * pass applicationContext.
     */
    @Provides
    fun provideFileUtil(application: Application): FileUtil = FileUtil(application.baseContext)

    /**
     * The cast to a non-null type throws if getSystemService returns null; the same holds for the
     * input method and clipboard lookups below.
     */
    @Provides
    @Singleton
    fun provideSearchManager(application: Application): SearchManager = application.getSystemService(Context.SEARCH_SERVICE) as SearchManager

    @Provides
    @Singleton
    fun provideContentResolver(application: Application): ContentResolver = application.contentResolver

    @Provides
    @Singleton
    fun provideScalingUtils(resources: Resources): ScalingUtils = ScalingUtils(resources)

    @Provides
    @Singleton
    fun provideMediaUtils(application: Application, contentResolver: ContentResolver, scalingUtils: ScalingUtils): MediaUtils = MediaUtils(application.baseContext, contentResolver, scalingUtils)

    @Provides
    @Singleton
    fun provideComposeMediaValidator(mediaUtils: MediaUtils): ComposeMediaValidator = ComposeMediaValidatorImpl(mediaUtils)

    @Provides
    @Singleton
    fun provideImm(application: Application): InputMethodManager = application.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /**
     * Cipher.getInstance returns an uninitialized cipher, so each user must call init with a mode
     * and key first; because this is a singleton, that init state is shared by every holder, and
     * with NoPadding each input must be a whole number of 16-byte AES blocks.
     */
    @AESCipher
    @Provides
    @Singleton
    fun provideAESCipher(): Cipher {
        return Cipher.getInstance("AES/ECB/NoPadding")
    }

    @Provides
    @Singleton
    fun provideCookieManager(): CookieManager = CookieManager.getInstance()

    @Provides
    @Singleton
    fun provideClipboardManager(application: Application): ClipboardManager = application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /**
     * Marks the SharedPreferences binding for the LoginFile store, so it is never injected where
     * plain SharedPreferences is requested.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class LoginFileSharedPref

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class AESCipher

    @Provides
    @Singleton
    fun provideFirebasePerformance(): FirebasePerformance = FirebasePerformance.getInstance()
}
