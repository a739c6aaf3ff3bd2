/*
 * Supplies a Subject of Resource-wrapped TaskMessageWrapper values from the static
 * providesTaskDetail$app_playstore method on NotificationsViewModelModule, not its Companion.
 * create() shares one fieldless factory, and get() forwards to the null-checking helper.
 */
package com.nordetia.android.notificationcenter.di;

import com.nordetia.android.common.Resource;
import com.nordetia.android.notificationcenter.repository.NotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class NotificationsViewModelModule_ProvidesTaskDetail$app_playstoreFactory implements Factory<Subject<Resource<NotificationsRepository.TaskMessageWrapper>>> {
  @Override
  public Subject<Resource<NotificationsRepository.TaskMessageWrapper>> get() {
    // The factory stores nothing, so each call reaches the module method.
    return providesTaskDetail$app_playstore();
  }

  public static NotificationsViewModelModule_ProvidesTaskDetail$app_playstoreFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Subject<Resource<NotificationsRepository.TaskMessageWrapper>> providesTaskDetail$app_playstore(
      ) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(NotificationsViewModelModule.providesTaskDetail$app_playstore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    /**
     * Built once, lazily, when InstanceHolder is first loaded.
     */
    private static final NotificationsViewModelModule_ProvidesTaskDetail$app_playstoreFactory INSTANCE = new NotificationsViewModelModule_ProvidesTaskDetail$app_playstoreFactory();
  }
}
