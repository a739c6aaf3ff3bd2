/*
 * Supplies SharedPreferences by passing the ProfilePickerActivity from its provider to
 * ProfileFragmentModule. These preferences can feed the GroupStateStorage factory that takes a
 * SharedPreferences provider.
 */
package com.nordetia.android.publishing.profilepicker.ui;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileFragmentModule_ProvideLocalStorageFactory implements Factory<SharedPreferences> {
  private final ProfileFragmentModule module;

  private final Provider<ProfilePickerActivity> activityProvider;

  public ProfileFragmentModule_ProvideLocalStorageFactory(ProfileFragmentModule module,
      Provider<ProfilePickerActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SharedPreferences get() {
    // The activity is fetched on every call, so the preferences follow whichever activity instance
    // the provider returns.
    return provideLocalStorage(module, activityProvider.get());
  }

  public static ProfileFragmentModule_ProvideLocalStorageFactory create(ProfileFragmentModule module,
      Provider<ProfilePickerActivity> activityProvider) {
    return new ProfileFragmentModule_ProvideLocalStorageFactory(module, activityProvider);
  }

  public static SharedPreferences provideLocalStorage(ProfileFragmentModule instance,
      ProfilePickerActivity activity) {
    // A null SharedPreferences from the module is turned into an exception.
    return Preconditions.checkNotNull(instance.provideLocalStorage(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
