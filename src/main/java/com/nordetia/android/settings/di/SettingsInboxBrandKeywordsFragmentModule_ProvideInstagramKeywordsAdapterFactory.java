/*
 * Supplies the Instagram interval ArrayAdapter for InboxBrandKeywordsSettingsFragment by
 * delegating to SettingsInboxBrandKeywordsFragmentModule.provideInstagramKeywordsAdapter. get()
 * takes the fragment from the stored provider, and the static provide method null-checks the
 * module's result. This class carries no qualifier itself.
 */
package com.nordetia.android.settings.di;

import android.widget.ArrayAdapter;

import com.nordetia.android.settings.notificationpreferences.brandkeywords.view.InboxBrandKeywordsSettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsInboxBrandKeywordsFragmentModule_ProvideInstagramKeywordsAdapterFactory implements Factory<ArrayAdapter<String>> {
  /**
   * Read afresh on each get(). The fragment must be attached by then because the module calls
   * requireContext().
   */
  private final Provider<InboxBrandKeywordsSettingsFragment> fragmentProvider;

  public SettingsInboxBrandKeywordsFragmentModule_ProvideInstagramKeywordsAdapterFactory(
      Provider<InboxBrandKeywordsSettingsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ArrayAdapter<String> get() {
    // Produces a new six-entry adapter on every call. Nothing is cached here.
    return provideInstagramKeywordsAdapter(fragmentProvider.get());
  }

  public static SettingsInboxBrandKeywordsFragmentModule_ProvideInstagramKeywordsAdapterFactory create(
      Provider<InboxBrandKeywordsSettingsFragment> fragmentProvider) {
    return new SettingsInboxBrandKeywordsFragmentModule_ProvideInstagramKeywordsAdapterFactory(fragmentProvider);
  }

  /**
   * Lets callers that already have the fragment build the adapter without a provider.
   */
  public static ArrayAdapter<String> provideInstagramKeywordsAdapter(
      InboxBrandKeywordsSettingsFragment fragment) {
    // A null adapter from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(SettingsInboxBrandKeywordsFragmentModule.provideInstagramKeywordsAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
