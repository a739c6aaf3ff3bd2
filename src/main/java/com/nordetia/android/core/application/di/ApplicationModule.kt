/*
 * Dagger module for app-wide helpers, Android and Firebase handles and the notification database.
 * The class's own methods need a module instance, while the companion object's @Provides functions
 * act as static factories; both feed the same graph. The notification database helper is assembled
 * from the Application, the NotificationsDatabase singleton provided here, plain SharedPreferences
 * and CoroutineDispatchers.
 */
package com.nordetia.android.core.application.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper

import androidx.core.app.NotificationManagerCompat

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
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
     * Unscoped and resolved on whichever thread performs the injection: Looper.myLooper returns
     * null on a thread without a Looper, and the !! then throws NullPointerException.
     */
    @Provides
    fun provideLooper(): Looper = Looper.myLooper()!!

    @Provides
    @Singleton
    @PackageName
    fun providePackageName(application: Application): String = application.packageName

    @Provides
    @Singleton
    fun provideApplicationContext(application: Application): Context = application.applicationContext

    companion object {
        @Provides
        @Singleton
        @JvmStatic
        fun provideIntercomPushClient(): IntercomPushClient {
            return IntercomPushClient()
        }

        @Provides
        @Singleton
        @JvmStatic
        fun provideNotificationDatabase(application: Application): NotificationsDatabase {
            return NotificationsDatabase.getInstance(application)
        }

        /**
         * The SharedPreferences parameter is unqualified, so it takes the plain binding and never
         * the LoginFile or SproutActivity stores; the constructor takes preferences before the
         * database, unlike this parameter list.
         */
        @Provides
        @Singleton
        @JvmStatic
        fun provideNotificationDatabaseHelper(context: Application, db: NotificationsDatabase, sharedPreferences: SharedPreferences, coroutineDispatchers: CoroutineDispatchers): NotificationDatabaseHelper {
            return NotificationDatabaseHelperImpl(context, sharedPreferences, db, coroutineDispatchers)
        }

        @Provides
        @Singleton
        @JvmStatic
        fun provideNotificationManager(context: Application): NotificationManagerCompat {
            return NotificationManagerCompat.from(context)
        }

        @Provides
        @Singleton
        fun providesFirebaseCrashlytics(): FirebaseCrashlytics {
            return FirebaseCrashlytics.getInstance()
        }
    }

    /**
     * Unscoped, so each injection site gets its own PendoUtil.
     */
    @Provides
    fun providePendoUtil(): PendoUtil = PendoUtil()

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PackageName

}
