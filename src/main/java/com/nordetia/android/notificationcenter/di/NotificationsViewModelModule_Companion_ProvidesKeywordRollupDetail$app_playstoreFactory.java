/*
 * Supplies a Subject of Resource-wrapped InboxKeywordRollupWrapper values by delegating to
 * NotificationsViewModelModule.Companion. Both get() and the static helper reach the module
 * method, and the helper rejects a null result.
 */
package com.nordetia.android.notificationcenter.di;

import com.nordetia.android.common.Resource;
import com.nordetia.android.notificationcenter.repository.NotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class NotificationsViewModelModule_Companion_ProvidesKeywordRollupDetail$app_playstoreFactory implements Factory<Subject<Resource<NotificationsRepository.InboxKeywordRollupWrapper>>> {
  @Override
  public Subject<Resource<NotificationsRepository.InboxKeywordRollupWrapper>> get() {
    // Nothing is cached here, so each get() runs the module method again.
    return providesKeywordRollupDetail$app_playstore();
  }

  public static NotificationsViewModelModule_Companion_ProvidesKeywordRollupDetail$app_playstoreFactory create(
      ) {
    // Hands back the single shared instance; the factory has no fields, so one copy serves every
    // caller.
    return InstanceHolder.INSTANCE;
  }

  public static Subject<Resource<NotificationsRepository.InboxKeywordRollupWrapper>> providesKeywordRollupDetail$app_playstore(
      ) {
    return Preconditions.checkNotNull(NotificationsViewModelModule.Companion.providesKeywordRollupDetail$app_playstore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NotificationsViewModelModule_Companion_ProvidesKeywordRollupDetail$app_playstoreFactory INSTANCE = new NotificationsViewModelModule_Companion_ProvidesKeywordRollupDetail$app_playstoreFactory();
  }
}
