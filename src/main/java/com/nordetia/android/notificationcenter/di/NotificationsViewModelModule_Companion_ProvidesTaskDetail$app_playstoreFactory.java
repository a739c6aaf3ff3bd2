/*
 * Supplies a Subject of Resource-wrapped TaskMessageWrapper values by calling
 * providesTaskDetail$app_playstore on NotificationsViewModelModule.Companion. Both get() and
 * direct callers of the static helper go through the same null check.
 */
package com.nordetia.android.notificationcenter.di;

import com.nordetia.android.common.Resource;
import com.nordetia.android.notificationcenter.repository.NotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class NotificationsViewModelModule_Companion_ProvidesTaskDetail$app_playstoreFactory implements Factory<Subject<Resource<NotificationsRepository.TaskMessageWrapper>>> {
  @Override
  public Subject<Resource<NotificationsRepository.TaskMessageWrapper>> get() {
    return providesTaskDetail$app_playstore();
  }

  public static NotificationsViewModelModule_Companion_ProvidesTaskDetail$app_playstoreFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Subject<Resource<NotificationsRepository.TaskMessageWrapper>> providesTaskDetail$app_playstore(
      ) {
    // checkNotNull passes a non-null Subject through unchanged and throws a NullPointerException
    // with this message for null.
    return Preconditions.checkNotNull(NotificationsViewModelModule.Companion.providesTaskDetail$app_playstore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    /**
     * Loading this holder class defers building the singleton until create() is first called, and
     * the JVM does it only once.
     */
    private static final NotificationsViewModelModule_Companion_ProvidesTaskDetail$app_playstoreFactory INSTANCE = new NotificationsViewModelModule_Companion_ProvidesTaskDetail$app_playstoreFactory();
  }
}
