/*
 * Dagger module for app-wide helpers: network and date utilities, the package name, the
 * application context, the Pendo helper, and objects that store and deliver notifications.
 * Providers in the companion object are JvmStatic, so Dagger can call them without a module
 * instance. The NotificationsDatabase built there feeds NotificationDatabaseHelper.
 */
package com.nordetia.android.core.application

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper

import androidx.core.app.NotificationManagerCompat

import com.nordetia.android.legacy.firebase.data.db.NotificationDatabaseHelper
import com.nordetia.android.legacy.firebase.data.db.NotificationDatabaseHelperImpl
import com.nordetia.android.legacy.models.NetworkHelper
import com.nordetia.android.legacy.pendo.PendoUtil
import com.nordetia.android.legacy.util.DateTimeUtils
import com.nordetia.android.notificationcenter.data.NotificationsDatabase

import dagger.Module
import dagger.Provides

import io.intercom.android.sdk.push.IntercomPushClient

import javax.inject.Qualifier
import javax.inject.Singleton

@Module
class ApplicationModule {

    @Provides
    @Singleton
    fun provideNetworkHelper(): NetworkHelper = NetworkHelper()

    @Provides
    @Singleton
    fun provideDateTimeUtils(): DateTimeUtils = DateTimeUtils()

    /**
     * Unscoped, so it returns the looper of whichever thread performs the injection; on a thread
     * without a looper, myLooper() gives null and the cast throws.
     */
    @Provides
    fun provideLooper(): Looper = Looper.myLooper() as Looper

    /**
     * The PackageName qualifier sets this String apart from any other String binding.
     */
    @PackageName
    @Provides
    @Singleton
    fun providePackageName(application: Application): String = application.packageName

    @Provides
    @Singleton
    fun provideApplicationContext(application: Application): Context = application.applicationContext

    @Provides
    fun providePendoUtil(): PendoUtil = PendoUtil()

    companion object {
        @Provides
        @Singleton
        @JvmStatic
        fun provideNotificationDatabase(application: Application?): NotificationsDatabase {
            return NotificationsDatabase.getInstance(application!!)
        }

        // Nullable parameters are forced with !!, so a missing dependency fails here. The
        // preferences are the unqualified default store, not the LoginFile one.
        @Provides
        @Singleton
        @JvmStatic
        fun provideNotificationDatabaseHelper(
                context: Application?,
                db: NotificationsDatabase?,
                sharedPreferences: SharedPreferences?
        ): NotificationDatabaseHelper = NotificationDatabaseHelperImpl(
                context!!,
                sharedPreferences!!,
                db!!
        )

        @Provides
        @Singleton
        @JvmStatic
        fun provideNotificationManager(context: Application?): NotificationManagerCompat =
                NotificationManagerCompat.from(context!!)

        @Provides
        @Singleton
        @JvmStatic
        fun provideIntercomPushClient(): IntercomPushClient = IntercomPushClient()
    }

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PackageName
}
