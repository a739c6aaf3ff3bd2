/*
 * Supplies the Subject of NotificationsViewPagerAdapter.Page values from the static
 * providesNotificationTabClickSource$app_playstore method on NotificationsViewModelModule, not its
 * Companion. create() returns a lazily built singleton, and get() delegates to the null-checking
 * helper.
 */
package com.nordetia.android.notificationcenter.di;

import com.nordetia.android.notificationcenter.view.NotificationsViewPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class NotificationsViewModelModule_ProvidesNotificationTabClickSource$app_playstoreFactory implements Factory<Subject<NotificationsViewPagerAdapter.Page>> {
  @Override
  public Subject<NotificationsViewPagerAdapter.Page> get() {
    // Runs the module method on every call.
    return providesNotificationTabClickSource$app_playstore();
  }

  public static NotificationsViewModelModule_ProvidesNotificationTabClickSource$app_playstoreFactory create(
      ) {
    // No allocation per call; the holder's instance is reused.
    return InstanceHolder.INSTANCE;
  }

  public static Subject<NotificationsViewPagerAdapter.Page> providesNotificationTabClickSource$app_playstore(
      ) {
    // Throws a NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(NotificationsViewModelModule.providesNotificationTabClickSource$app_playstore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NotificationsViewModelModule_ProvidesNotificationTabClickSource$app_playstoreFactory INSTANCE = new NotificationsViewModelModule_ProvidesNotificationTabClickSource$app_playstoreFactory();
  }
}
