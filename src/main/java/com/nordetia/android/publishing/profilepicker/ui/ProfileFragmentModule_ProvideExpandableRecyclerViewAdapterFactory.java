/*
 * Supplies the ConcatAdapter for the profile list. It takes a Config from its provider, often the
 * one built by ProfileFragmentModule_ProvideAdapterConfigFactory, and passes it to the module.
 */
package com.nordetia.android.publishing.profilepicker.ui;

import androidx.recyclerview.widget.ConcatAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileFragmentModule_ProvideExpandableRecyclerViewAdapterFactory implements Factory<ConcatAdapter> {
  private final ProfileFragmentModule module;

  private final Provider<ConcatAdapter.Config> configProvider;

  public ProfileFragmentModule_ProvideExpandableRecyclerViewAdapterFactory(
      ProfileFragmentModule module, Provider<ConcatAdapter.Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public ConcatAdapter get() {
    // A Config is fetched per call, so whether adapters share one depends on the Config provider's
    // scope.
    return provideExpandableRecyclerViewAdapter(module, configProvider.get());
  }

  public static ProfileFragmentModule_ProvideExpandableRecyclerViewAdapterFactory create(
      ProfileFragmentModule module, Provider<ConcatAdapter.Config> configProvider) {
    return new ProfileFragmentModule_ProvideExpandableRecyclerViewAdapterFactory(module, configProvider);
  }

  public static ConcatAdapter provideExpandableRecyclerViewAdapter(ProfileFragmentModule instance,
      ConcatAdapter.Config config) {
    // checkNotNull turns a null adapter from the module into an exception.
    return Preconditions.checkNotNull(instance.provideExpandableRecyclerViewAdapter(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
