/*
 * Supplies an RxJava Subject of API error values from the companion module, with no inputs. create
 * shares one stateless factory instance through a holder class.
 */
package com.nordetia.android.notificationcenter.di;

import com.nordetia.android.models.SproutApiError;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class NotificationsViewModelModule_Companion_ProvidesApiErrorSource$app_playstoreFactory implements Factory<Subject<SproutApiError>> {
  @Override
  public Subject<SproutApiError> get() {
    // Runs the companion method on every call; whether callers see one subject depends on that
    // method or on outer scoping.
    return providesApiErrorSource$app_playstore();
  }

  public static NotificationsViewModelModule_Companion_ProvidesApiErrorSource$app_playstoreFactory create(
      ) {
    // Same factory instance for all callers, created on first use.
    return InstanceHolder.INSTANCE;
  }

  public static Subject<SproutApiError> providesApiErrorSource$app_playstore() {
    // A null Subject from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(NotificationsViewModelModule.Companion.providesApiErrorSource$app_playstore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final NotificationsViewModelModule_Companion_ProvidesApiErrorSource$app_playstoreFactory INSTANCE = new NotificationsViewModelModule_Companion_ProvidesApiErrorSource$app_playstoreFactory();
  }
}
