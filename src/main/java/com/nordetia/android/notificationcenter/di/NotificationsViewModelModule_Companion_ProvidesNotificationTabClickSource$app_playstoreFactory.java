/*
 * Supplies the Subject that carries NotificationsViewPagerAdapter.Page values, taken from the
 * module's Companion object. create() returns one shared, stateless factory, and get() forwards to
 * the static helper, which checks the result for null.
 */
package com.nordetia.android.notificationcenter.di;

import com.nordetia.android.notificationcenter.view.NotificationsViewPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class NotificationsViewModelModule_Companion_ProvidesNotificationTabClickSource$app_playstoreFactory implements Factory<Subject<NotificationsViewPagerAdapter.Page>> {
  @Override
  public Subject<NotificationsViewPagerAdapter.Page> get() {
    return providesNotificationTabClickSource$app_playstore();
  }

  public static NotificationsViewModelModule_Companion_ProvidesNotificationTabClickSource$app_playstoreFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Subject<NotificationsViewPagerAdapter.Page> providesNotificationTabClickSource$app_playstore(
      ) {
    // If the Companion method returns null, checkNotNull throws a NullPointerException with this
    // message rather than letting null reach the injection site.
    return Preconditions.checkNotNull(NotificationsViewModelModule.Companion.providesNotificationTabClickSource$app_playstore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    /**
     * Built once, when create() first loads this holder class.
     */
    private static final NotificationsViewModelModule_Companion_ProvidesNotificationTabClickSource$app_playstoreFactory INSTANCE = new NotificationsViewModelModule_Companion_ProvidesNotificationTabClickSource$app_playstoreFactory();
  }
}
