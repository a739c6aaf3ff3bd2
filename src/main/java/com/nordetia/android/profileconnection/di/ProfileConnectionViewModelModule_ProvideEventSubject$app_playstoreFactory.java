/*
 * Supplies the Subject of ProfileSessionEvent through the static provider on
 * ProfileConnectionViewModelModule itself rather than its Companion, with the same null check.
 * Having no fields, one shared factory serves every create call.
 */
package com.nordetia.android.profileconnection.di;

import com.nordetia.android.profileconnection.viewmodel.ProfileSessionEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class ProfileConnectionViewModelModule_ProvideEventSubject$app_playstoreFactory implements Factory<Subject<ProfileSessionEvent>> {
  @Override
  public Subject<ProfileSessionEvent> get() {
    return provideEventSubject$app_playstore();
  }

  public static ProfileConnectionViewModelModule_ProvideEventSubject$app_playstoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A non-null Subject passes through unchanged; only null becomes a NullPointerException.
   */
  public static Subject<ProfileSessionEvent> provideEventSubject$app_playstore() {
    return Preconditions.checkNotNull(ProfileConnectionViewModelModule.provideEventSubject$app_playstore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Initialized once, on first access, under the JVM's class initialization lock.
   */
  private static final class InstanceHolder {
    private static final ProfileConnectionViewModelModule_ProvideEventSubject$app_playstoreFactory INSTANCE = new ProfileConnectionViewModelModule_ProvideEventSubject$app_playstoreFactory();
  }
}
