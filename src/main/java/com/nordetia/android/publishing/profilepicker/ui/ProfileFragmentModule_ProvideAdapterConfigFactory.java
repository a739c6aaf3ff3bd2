/*
 * Supplies the ConcatAdapter.Config that the profile list adapter is built with. It delegates to a
 * ProfileFragmentModule instance that was passed in when the factory was made.
 */
package com.nordetia.android.publishing.profilepicker.ui;

import androidx.recyclerview.widget.ConcatAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileFragmentModule_ProvideAdapterConfigFactory implements Factory<ConcatAdapter.Config> {
  private final ProfileFragmentModule module;

  public ProfileFragmentModule_ProvideAdapterConfigFactory(ProfileFragmentModule module) {
    this.module = module;
  }

  @Override
  public ConcatAdapter.Config get() {
    // No providers are involved, so each call depends only on the module's own state.
    return provideAdapterConfig(module);
  }

  public static ProfileFragmentModule_ProvideAdapterConfigFactory create(ProfileFragmentModule module) {
    return new ProfileFragmentModule_ProvideAdapterConfigFactory(module);
  }

  public static ConcatAdapter.Config provideAdapterConfig(ProfileFragmentModule instance) {
    // A null Config from the module fails here with an exception.
    return Preconditions.checkNotNull(instance.provideAdapterConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
