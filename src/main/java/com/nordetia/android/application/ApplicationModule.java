/*
 * Declares the top-level Dagger module, which includes thirteen feature modules and adds bindings
 * for notification storage, notification and push clients, network and date helpers, the current
 * Looper, the package name and the application Context. Most bindings are @Singleton, so one
 * instance is shared for the component's life, and several read the Application bound by
 * ApplicationComponent's builder.
 */
package com.nordetia.android.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.core.app.NotificationManagerCompat;

import com.nordetia.android.action.InlineActionsModule;
import com.nordetia.android.analytics.AnalyticsModule;
import com.nordetia.android.common.coroutines.di.CoroutinesModule;
import com.nordetia.android.firebase.helpers.db.NotificationDatabaseHelper;
import com.nordetia.android.firebase.helpers.db.NotificationDatabaseHelperImpl;
import com.nordetia.android.intercom.di.IntercomModule;
import com.nordetia.android.media.di.MediaModule;
import com.nordetia.android.models.NetworkHelper;
import com.nordetia.android.notificationcenter.data.NotificationsDatabase;
import com.nordetia.android.regram.di.RegramModule;
import com.nordetia.android.settings.di.SettingsModule;
import com.nordetia.android.util.DateTimeUtils;

import dagger.Provides;

import io.intercom.android.sdk.push.IntercomPushClient;

import javax.inject.Qualifier;
import javax.inject.Singleton;

@dagger.Module(
		includes = {
				CoroutinesModule.class,
				NetworkModule.class,
				AnalyticsModule.class,
				TextUtilsModule.class,
				DataModule.class,
				RegramModule.class,
				RxModule.class,
				MediaModule.class,
				LocationModule.class,
				InlineActionsModule.class,
				IntercomModule.class,
				SeedsModule.class,
				SettingsModule.class
		}
)
public class ApplicationModule {

	// Qualifier annotation for marking a binding so it is matched apart from unqualified bindings
	// of the same type.
	@Qualifier
	public @interface PackageName {
	}

	@Provides
	@Singleton
	protected NetworkHelper provideNetworkHelper() {
		return new NetworkHelper();
	}

	// Delegates to NotificationsDatabase.getInstance; @Singleton makes Dagger call it at most once
	// per component.
	@Provides
	@Singleton
	static NotificationsDatabase provideNotificationDatabase(Application application) {
		return NotificationsDatabase.getInstance(application);
	}

	// Reuses the singleton NotificationsDatabase from provideNotificationDatabase. Note that the
	// argument order here differs from the constructor's, which takes SharedPreferences before the
	// database.
	@Provides
	@Singleton
	static NotificationDatabaseHelper provideNotificationDatabaseHelper(Application application, NotificationsDatabase database, SharedPreferences sharedPreferences) {
		return new NotificationDatabaseHelperImpl(application, sharedPreferences, database);
	}

	@Provides
	@Singleton
	static NotificationManagerCompat provideNotificationManager(Application application) {
		return NotificationManagerCompat.from(application);
	}

	@Provides
	@Singleton
	static IntercomPushClient provideIntercomPushClient() {
		return new IntercomPushClient();
	}

	@Provides
	@Singleton
	protected DateTimeUtils provideDateTimeUtils() {
		return new DateTimeUtils();
	}

	// This binding is not scoped, so Looper.myLooper() is read at each injection and returns the
	// Looper of the injecting thread. On a thread with no Looper that value is null, and the
	// factory's non-null check turns it into a NullPointerException.
	@Provides
	protected Looper provideLooper() {
		return Looper.myLooper();
	}

	// Binds the plain String type to the package name.
	@Provides
	@Singleton
	protected String providePackageName(Application application) {
		return application.getPackageName();
	}

	// Classes that ask for Context receive the application-wide context rather than an Activity.
	@Provides
	@Singleton
	protected Context provideApplicationContext(Application application) {
		return application.getApplicationContext();
	}

}
