/*
 * Supplies a GroupStateStorage through ProfileFragmentModule, built from SharedPreferences that
 * come from a provider. GroupStateStorage_Factory builds the same type by calling the constructor,
 * so which path a graph uses depends on its bindings.
 */
package com.nordetia.android.publishing.profilepicker.ui;

import android.content.SharedPreferences;

import com.nordetia.android.publishing.profilepicker.repository.GroupStateStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileFragmentModule_ProvideGroupStateStorageFactory implements Factory<GroupStateStorage> {
  private final ProfileFragmentModule module;

  private final Provider<SharedPreferences> localStorageProvider;

  public ProfileFragmentModule_ProvideGroupStateStorageFactory(ProfileFragmentModule module,
      Provider<SharedPreferences> localStorageProvider) {
    this.module = module;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public GroupStateStorage get() {
    // On each call the preferences are pulled first and then handed to the module method on the
    // held module instance.
    return provideGroupStateStorage(module, localStorageProvider.get());
  }

  public static ProfileFragmentModule_ProvideGroupStateStorageFactory create(
      ProfileFragmentModule module, Provider<SharedPreferences> localStorageProvider) {
    return new ProfileFragmentModule_ProvideGroupStateStorageFactory(module, localStorageProvider);
  }

  public static GroupStateStorage provideGroupStateStorage(ProfileFragmentModule instance,
      SharedPreferences localStorage) {
    // A null storage from the module is rejected here with an exception.
    return Preconditions.checkNotNull(instance.provideGroupStateStorage(localStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
