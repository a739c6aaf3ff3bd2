/*
 * Supplies an RxJava Subject of Resource-wrapped NotificationsRepository.InboxMessageWrapper
 * values from the companion module, with no inputs. A single stateless factory is shared via a
 * holder class.
 */
package com.nordetia.android.notificationcenter.di;

import com.nordetia.android.common.Resource;
import com.nordetia.android.notificationcenter.repository.NotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class NotificationsViewModelModule_Companion_ProvidesInboxMessageDetail$app_playstoreFactory implements Factory<Subject<Resource<NotificationsRepository.InboxMessageWrapper>>> {
  @Override
  public Subject<Resource<NotificationsRepository.InboxMessageWrapper>> get() {
    // No caching here: each call re-runs the companion method. Any single subject shared between
    // emitters and observers must come from that method or from scoping elsewhere.
    return providesInboxMessageDetail$app_playstore();
  }

  public static NotificationsViewModelModule_Companion_ProvidesInboxMessageDetail$app_playstoreFactory create(
      ) {
    // Always the same factory object, created the first time InstanceHolder is touched.
    return InstanceHolder.INSTANCE;
  }

  public static Subject<Resource<NotificationsRepository.InboxMessageWrapper>> providesInboxMessageDetail$app_playstore(
      ) {
    // A null Subject from the companion method makes this throw a NullPointerException with the
    // given message.
    return Preconditions.checkNotNull(NotificationsViewModelModule.Companion.providesInboxMessageDetail$app_playstore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NotificationsViewModelModule_Companion_ProvidesInboxMessageDetail$app_playstoreFactory INSTANCE = new NotificationsViewModelModule_Companion_ProvidesInboxMessageDetail$app_playstoreFactory();
  }
}
