/*
 * Supplies a Subject of Resource-wrapped MessageApprovalDetailsWrapper values from the static
 * providesApprovalDetail$app_playstore method on NotificationsViewModelModule. create() shares one
 * fieldless instance, and get() forwards to a helper that rejects null.
 */
package com.nordetia.android.notificationcenter.di;

import com.nordetia.android.common.Resource;
import com.nordetia.android.notificationcenter.repository.NotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class NotificationsViewModelModule_ProvidesApprovalDetail$app_playstoreFactory implements Factory<Subject<Resource<NotificationsRepository.MessageApprovalDetailsWrapper>>> {
  @Override
  public Subject<Resource<NotificationsRepository.MessageApprovalDetailsWrapper>> get() {
    // The factory keeps nothing, so repeated get() calls each reach the module method.
    return providesApprovalDetail$app_playstore();
  }

  public static NotificationsViewModelModule_ProvidesApprovalDetail$app_playstoreFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Subject<Resource<NotificationsRepository.MessageApprovalDetailsWrapper>> providesApprovalDetail$app_playstore(
      ) {
    // checkNotNull returns its argument when non-null and otherwise throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(NotificationsViewModelModule.providesApprovalDetail$app_playstore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NotificationsViewModelModule_ProvidesApprovalDetail$app_playstoreFactory INSTANCE = new NotificationsViewModelModule_ProvidesApprovalDetail$app_playstoreFactory();
  }
}
