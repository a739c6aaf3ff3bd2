/*
 * Calls ProfileConnectionViewModelModule.provideEventSubject$app_playstore directly on the module
 * class to supply the ProfileSessionEvent subject. The factory object is a single instance,
 * created when InstanceHolder is first touched.
 */
package com.nordetia.android.legacy.profileconnection.di;

import com.nordetia.android.legacy.profileconnection.viewmodel.ProfileSessionEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.Subject;

public final class ProfileConnectionViewModelModule_ProvideEventSubject$app_playstoreFactory implements Factory<Subject<ProfileSessionEvent>> {
  @Override
  public Subject<ProfileSessionEvent> get() {
    return provideEventSubject$app_playstore();
  }

  public static ProfileConnectionViewModelModule_ProvideEventSubject$app_playstoreFactory create() {
    // Returns the one holder instance; the factory has no fields, so sharing it across callers
    // changes nothing.
    return InstanceHolder.INSTANCE;
  }

  public static Subject<ProfileSessionEvent> provideEventSubject$app_playstore() {
    // Delegates on every call and turns a null subject into an immediate failure.
    return Preconditions.checkNotNullFromProvides(ProfileConnectionViewModelModule.provideEventSubject$app_playstore());
  }

  private static final class InstanceHolder {
    private static final ProfileConnectionViewModelModule_ProvideEventSubject$app_playstoreFactory INSTANCE = new ProfileConnectionViewModelModule_ProvideEventSubject$app_playstoreFactory();
  }
}
