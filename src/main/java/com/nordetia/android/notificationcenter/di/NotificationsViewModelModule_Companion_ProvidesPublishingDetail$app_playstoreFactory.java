/*
 * Supplies a Subject of Resource-wrapped PublishingReminderDetailWrapper values from
 * NotificationsViewModelModule.Companion. The factory holds no state: create() returns a lazily
 * built singleton, and get() calls the null-checking static helper each time.
 */
package com.nordetia.android.notificationcenter.di;

import com.nordetia.android.common.Resource;
import com.nordetia.android.notificationcenter.repository.NotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class NotificationsViewModelModule_Companion_ProvidesPublishingDetail$app_playstoreFactory implements Factory<Subject<Resource<NotificationsRepository.PublishingReminderDetailWrapper>>> {
  @Override
  public Subject<Resource<NotificationsRepository.PublishingReminderDetailWrapper>> get() {
    // Each call reaches the module afresh; whether the same Subject comes back depends on that
    // method.
    return providesPublishingDetail$app_playstore();
  }

  public static NotificationsViewModelModule_Companion_ProvidesPublishingDetail$app_playstoreFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Subject<Resource<NotificationsRepository.PublishingReminderDetailWrapper>> providesPublishingDetail$app_playstore(
      ) {
    return Preconditions.checkNotNull(NotificationsViewModelModule.Companion.providesPublishingDetail$app_playstore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    /**
     * The JVM runs this initializer once, on the first create() call, so construction is lazy and
     * happens only one time.
     */
    private static final NotificationsViewModelModule_Companion_ProvidesPublishingDetail$app_playstoreFactory INSTANCE = new NotificationsViewModelModule_Companion_ProvidesPublishingDetail$app_playstoreFactory();
  }
}
