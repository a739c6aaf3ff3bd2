/*
 * Supplies an RxJava Subject of Resource-wrapped
 * NotificationsRepository.MessageApprovalDetailsWrapper values from the companion module, with no
 * inputs. A single stateless factory is shared via a holder class.
 */
package com.nordetia.android.notificationcenter.di;

import com.nordetia.android.common.Resource;
import com.nordetia.android.notificationcenter.repository.NotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class NotificationsViewModelModule_Companion_ProvidesApprovalDetail$app_playstoreFactory implements Factory<Subject<Resource<NotificationsRepository.MessageApprovalDetailsWrapper>>> {
  @Override
  public Subject<Resource<NotificationsRepository.MessageApprovalDetailsWrapper>> get() {
    // The factory stores no result, so each get calls the companion method again. Sharing of one
    // subject between publisher and subscriber must be arranged outside this class.
    return providesApprovalDetail$app_playstore();
  }

  public static NotificationsViewModelModule_Companion_ProvidesApprovalDetail$app_playstoreFactory create(
      ) {
    // Returns the one factory instance, built lazily when InstanceHolder loads.
    return InstanceHolder.INSTANCE;
  }

  public static Subject<Resource<NotificationsRepository.MessageApprovalDetailsWrapper>> providesApprovalDetail$app_playstore(
      ) {
    // Null from the companion method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(NotificationsViewModelModule.Companion.providesApprovalDetail$app_playstore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NotificationsViewModelModule_Companion_ProvidesApprovalDetail$app_playstoreFactory INSTANCE = new NotificationsViewModelModule_Companion_ProvidesApprovalDetail$app_playstoreFactory();
  }
}
