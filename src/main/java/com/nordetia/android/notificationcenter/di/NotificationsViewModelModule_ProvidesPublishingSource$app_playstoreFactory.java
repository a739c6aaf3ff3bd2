/*
 * Supplies a Subject of Resource<Reminders> from the static providesPublishingSource$app_playstore
 * method on NotificationsViewModelModule. One shared, stateless factory provides it, and its get()
 * calls a helper that rejects null.
 */
package com.nordetia.android.notificationcenter.di;

import com.nordetia.android.common.Resource;
import com.nordetia.android.models.reminders.Reminders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class NotificationsViewModelModule_ProvidesPublishingSource$app_playstoreFactory implements Factory<Subject<Resource<Reminders>>> {
  @Override
  public Subject<Resource<Reminders>> get() {
    // Calls the module method each time; no value is kept.
    return providesPublishingSource$app_playstore();
  }

  public static NotificationsViewModelModule_ProvidesPublishingSource$app_playstoreFactory create(
      ) {
    // Returns the same lazily built instance to every caller.
    return InstanceHolder.INSTANCE;
  }

  public static Subject<Resource<Reminders>> providesPublishingSource$app_playstore(
      ) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(NotificationsViewModelModule.providesPublishingSource$app_playstore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NotificationsViewModelModule_ProvidesPublishingSource$app_playstoreFactory INSTANCE = new NotificationsViewModelModule_ProvidesPublishingSource$app_playstoreFactory();
  }
}
