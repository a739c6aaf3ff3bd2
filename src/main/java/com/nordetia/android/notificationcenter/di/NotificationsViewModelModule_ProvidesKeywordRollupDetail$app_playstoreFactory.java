/*
 * Supplies a Subject of Resource-wrapped InboxKeywordRollupWrapper values from the static method
 * on NotificationsViewModelModule itself. The Companion-named factory for the same type calls
 * NotificationsViewModelModule.Companion instead.
 */
package com.nordetia.android.notificationcenter.di;

import com.nordetia.android.common.Resource;
import com.nordetia.android.notificationcenter.repository.NotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class NotificationsViewModelModule_ProvidesKeywordRollupDetail$app_playstoreFactory implements Factory<Subject<Resource<NotificationsRepository.InboxKeywordRollupWrapper>>> {
  @Override
  public Subject<Resource<NotificationsRepository.InboxKeywordRollupWrapper>> get() {
    // Each get() reaches the module anew; the factory caches no Subject.
    return providesKeywordRollupDetail$app_playstore();
  }

  public static NotificationsViewModelModule_ProvidesKeywordRollupDetail$app_playstoreFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Subject<Resource<NotificationsRepository.InboxKeywordRollupWrapper>> providesKeywordRollupDetail$app_playstore(
      ) {
    // Null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(NotificationsViewModelModule.providesKeywordRollupDetail$app_playstore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this instance once, when create() first loads InstanceHolder.
     */
    private static final NotificationsViewModelModule_ProvidesKeywordRollupDetail$app_playstoreFactory INSTANCE = new NotificationsViewModelModule_ProvidesKeywordRollupDetail$app_playstoreFactory();
  }
}
