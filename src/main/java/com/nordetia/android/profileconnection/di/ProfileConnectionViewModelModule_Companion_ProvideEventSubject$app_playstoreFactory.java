/*
 * Supplies the Subject of ProfileSessionEvent by calling the provider on
 * ProfileConnectionViewModelModule.Companion and rejecting a null result. The factory has no
 * state, so create always returns one shared instance held in InstanceHolder.
 */
package com.nordetia.android.profileconnection.di;

import com.nordetia.android.profileconnection.viewmodel.ProfileSessionEvent;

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
    return InstanceHolder.INSTANCE;
  }

  public static Subject<ProfileSessionEvent> provideEventSubject$app_playstore() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(ProfileConnectionViewModelModule.Companion.provideEventSubject$app_playstore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Loaded only on first use, and the JVM initializes it once across threads.
   */
  private static final class InstanceHolder {
    private static final ProfileConnectionViewModelModule_Companion_ProvideEventSubject$app_playstoreFactory INSTANCE = new ProfileConnectionViewModelModule_Companion_ProvideEventSubject$app_playstoreFactory();
  }
}
