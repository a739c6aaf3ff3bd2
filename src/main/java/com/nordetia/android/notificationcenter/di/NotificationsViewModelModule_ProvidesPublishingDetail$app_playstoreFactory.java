/*
 * Supplies a Subject of Resource-wrapped PublishingReminderDetailWrapper values from the static
 * method on NotificationsViewModelModule. The Companion-named factory for this type calls through
 * NotificationsViewModelModule.Companion instead. This factory is a fieldless singleton whose
 * get() uses the null-checking helper.
 */
package com.nordetia.android.notificationcenter.di;

import com.nordetia.android.common.Resource;
import com.nordetia.android.notificationcenter.repository.NotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class NotificationsViewModelModule_ProvidesPublishingDetail$app_playstoreFactory implements Factory<Subject<Resource<NotificationsRepository.PublishingReminderDetailWrapper>>> {
  @Override
  public Subject<Resource<NotificationsRepository.PublishingReminderDetailWrapper>> get() {
    // Nothing is cached; the module is consulted on each call.
    return providesPublishingDetail$app_playstore();
  }

  public static NotificationsViewModelModule_ProvidesPublishingDetail$app_playstoreFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Subject<Resource<NotificationsRepository.PublishingReminderDetailWrapper>> providesPublishingDetail$app_playstore(
      ) {
    // checkNotNull throws a NullPointerException with this message for a null module result.
    return Preconditions.checkNotNull(NotificationsViewModelModule.providesPublishingDetail$app_playstore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    /**
     * Initialized once, on the first create() call.
     */
    private static final NotificationsViewModelModule_ProvidesPublishingDetail$app_playstoreFactory INSTANCE = new NotificationsViewModelModule_ProvidesPublishingDetail$app_playstoreFactory();
  }
}
