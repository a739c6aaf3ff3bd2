/*
 * Exposes the ProfileSessionEvent subject produced by ProfileConnectionViewModelModule.Companion.
 * It does so through one shared factory object, held in a lazily loaded holder class.
 */
package com.nordetia.android.legacy.profileconnection.di;

import com.nordetia.android.legacy.profileconnection.viewmodel.ProfileSessionEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class ProfileConnectionViewModelModule_Companion_ProvideEventSubject$app_playstoreFactory implements Factory<Subject<ProfileSessionEvent>> {
  @Override
  public Subject<ProfileSessionEvent> get() {
    return provideEventSubject$app_playstore();
  }

  public static ProfileConnectionViewModelModule_Companion_ProvideEventSubject$app_playstoreFactory create(
      ) {
    // Every create() returns the same object; the factory keeps no fields, so one instance serves
    // all callers.
    return InstanceHolder.INSTANCE;
  }

  public static Subject<ProfileSessionEvent> provideEventSubject$app_playstore() {
    // Each call asks the companion for a subject and rejects null. Whether callers get one shared
    // subject or a new one each time is decided by the companion method.
    return Preconditions.checkNotNullFromProvides(ProfileConnectionViewModelModule.Companion.provideEventSubject$app_playstore());
  }

  private static final class InstanceHolder {
    private static final ProfileConnectionViewModelModule_Companion_ProvideEventSubject$app_playstoreFactory INSTANCE = new ProfileConnectionViewModelModule_Companion_ProvideEventSubject$app_playstoreFactory();
  }
}
