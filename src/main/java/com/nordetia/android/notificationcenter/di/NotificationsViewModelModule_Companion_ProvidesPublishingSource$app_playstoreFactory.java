/*
 * Supplies a Subject of Resource<Reminders> from the providesPublishingSource$app_playstore method
 * on the module's Companion object. A shared, stateless factory holds it, and its get() delegates
 * to a null-checking static helper.
 */
package com.nordetia.android.notificationcenter.di;

import com.nordetia.android.common.Resource;
import com.nordetia.android.models.reminders.Reminders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class NotificationsViewModelModule_Companion_ProvidesPublishingSource$app_playstoreFactory implements Factory<Subject<Resource<Reminders>>> {
  @Override
  public Subject<Resource<Reminders>> get() {
    return providesPublishingSource$app_playstore();
  }

  public static NotificationsViewModelModule_Companion_ProvidesPublishingSource$app_playstoreFactory create(
      ) {
    // No new factory is made per call; all callers get the holder's instance.
    return InstanceHolder.INSTANCE;
  }

  public static Subject<Resource<Reminders>> providesPublishingSource$app_playstore(
      ) {
    // Fails fast with a NullPointerException and this message when the module yields null.
    return Preconditions.checkNotNull(NotificationsViewModelModule.Companion.providesPublishingSource$app_playstore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NotificationsViewModelModule_Companion_ProvidesPublishingSource$app_playstoreFactory INSTANCE = new NotificationsViewModelModule_Companion_ProvidesPublishingSource$app_playstoreFactory();
  }
}
