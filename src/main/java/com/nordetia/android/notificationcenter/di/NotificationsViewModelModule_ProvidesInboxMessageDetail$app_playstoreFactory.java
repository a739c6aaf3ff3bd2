/*
 * Supplies a Subject of Resource-wrapped InboxMessageWrapper values from the static
 * providesInboxMessageDetail$app_playstore method on NotificationsViewModelModule. It uses a
 * shared, stateless factory, and get() calls a null-checking static helper.
 */
package com.nordetia.android.notificationcenter.di;

import com.nordetia.android.common.Resource;
import com.nordetia.android.notificationcenter.repository.NotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class NotificationsViewModelModule_ProvidesInboxMessageDetail$app_playstoreFactory implements Factory<Subject<Resource<NotificationsRepository.InboxMessageWrapper>>> {
  @Override
  public Subject<Resource<NotificationsRepository.InboxMessageWrapper>> get() {
    return providesInboxMessageDetail$app_playstore();
  }

  public static NotificationsViewModelModule_ProvidesInboxMessageDetail$app_playstoreFactory create(
      ) {
    // Returns the holder's singleton rather than a new factory, which works because the class has
    // no fields.
    return InstanceHolder.INSTANCE;
  }

  public static Subject<Resource<NotificationsRepository.InboxMessageWrapper>> providesInboxMessageDetail$app_playstore(
      ) {
    // A null module result stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(NotificationsViewModelModule.providesInboxMessageDetail$app_playstore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NotificationsViewModelModule_ProvidesInboxMessageDetail$app_playstoreFactory INSTANCE = new NotificationsViewModelModule_ProvidesInboxMessageDetail$app_playstoreFactory();
  }
}
