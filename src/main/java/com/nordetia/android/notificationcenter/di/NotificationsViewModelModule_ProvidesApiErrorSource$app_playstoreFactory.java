/*
 * Supplies a Subject of SproutApiError from the static providesApiErrorSource$app_playstore method
 * on NotificationsViewModelModule. The factory keeps no state, and get() delegates to the
 * null-checking static helper.
 */
package com.nordetia.android.notificationcenter.di;

import com.nordetia.android.models.SproutApiError;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class NotificationsViewModelModule_ProvidesApiErrorSource$app_playstoreFactory implements Factory<Subject<SproutApiError>> {
  @Override
  public Subject<SproutApiError> get() {
    // Every call re-invokes the module method; nothing is stored between calls.
    return providesApiErrorSource$app_playstore();
  }

  public static NotificationsViewModelModule_ProvidesApiErrorSource$app_playstoreFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Subject<SproutApiError> providesApiErrorSource$app_playstore() {
    // Null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(NotificationsViewModelModule.providesApiErrorSource$app_playstore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    /**
     * Created lazily, the first time create() touches this holder.
     */
    private static final NotificationsViewModelModule_ProvidesApiErrorSource$app_playstoreFactory INSTANCE = new NotificationsViewModelModule_ProvidesApiErrorSource$app_playstoreFactory();
  }
}
