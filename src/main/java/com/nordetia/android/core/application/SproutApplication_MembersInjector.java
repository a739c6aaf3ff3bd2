/*
 * Fills two fields of a SproutApplication, its NotificationChannelManager and its
 * FirebaseCrashlytics, from stored providers. injectMembers pulls one value from each provider and
 * hands it to a static setter for that field. The static setters also let other code inject a
 * single field on its own. The fields are assigned directly, so they must be visible from this
 * package.
 */
package com.nordetia.android.core.application;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.nordetia.android.legacy.firebase.domain.notification.NotificationChannelManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SproutApplication_MembersInjector implements MembersInjector<SproutApplication> {
  private final Provider<NotificationChannelManager> notificationChannelManagerProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  public SproutApplication_MembersInjector(
      Provider<NotificationChannelManager> notificationChannelManagerProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    this.notificationChannelManagerProvider = notificationChannelManagerProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
  }

  public static MembersInjector<SproutApplication> create(
      Provider<NotificationChannelManager> notificationChannelManagerProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider) {
    return new SproutApplication_MembersInjector(notificationChannelManagerProvider, firebaseCrashlyticsProvider);
  }

  @Override
  public void injectMembers(SproutApplication instance) {
    // The channel manager is set before Crashlytics. Each provider's get() runs once per
    // injectMembers call, so injecting twice fetches the values again and overwrites both fields.
    injectNotificationChannelManager(instance, notificationChannelManagerProvider.get());
    injectFirebaseCrashlytics(instance, firebaseCrashlyticsProvider.get());
  }

  public static void injectNotificationChannelManager(SproutApplication instance,
      NotificationChannelManager notificationChannelManager) {
    instance.notificationChannelManager = notificationChannelManager;
  }

  public static void injectFirebaseCrashlytics(SproutApplication instance,
      FirebaseCrashlytics firebaseCrashlytics) {
    instance.firebaseCrashlytics = firebaseCrashlytics;
  }
}
