/*
 * Supplies the ArrayAdapter<String> that the module builds from an
 * InboxBrandKeywordsSettingsFragment. On every get() it fetches the fragment from its provider and
 * hands it to the module's static provideTwitterBrandKeywordsAdapter.
 */
package com.nordetia.android.settings.di;

import android.widget.ArrayAdapter;

import com.nordetia.android.settings.notificationpreferences.brandkeywords.view.InboxBrandKeywordsSettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsInboxBrandKeywordsFragmentModule_ProvideTwitterBrandKeywordsAdapterFactory implements Factory<ArrayAdapter<String>> {
  private final Provider<InboxBrandKeywordsSettingsFragment> fragmentProvider;

  public SettingsInboxBrandKeywordsFragmentModule_ProvideTwitterBrandKeywordsAdapterFactory(Provider<InboxBrandKeywordsSettingsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ArrayAdapter<String> get() {
    // No instance is kept, so the caller gets whatever the module returns for this call.
    return provideTwitterBrandKeywordsAdapter(fragmentProvider.get());
  }

  public static SettingsInboxBrandKeywordsFragmentModule_ProvideTwitterBrandKeywordsAdapterFactory create(Provider<InboxBrandKeywordsSettingsFragment> fragmentProvider) {
    return new SettingsInboxBrandKeywordsFragmentModule_ProvideTwitterBrandKeywordsAdapterFactory(fragmentProvider);
  }

  public static ArrayAdapter<String> provideTwitterBrandKeywordsAdapter(
      InboxBrandKeywordsSettingsFragment fragment) {
    // A null adapter from the module is rejected with a NullPointerException carrying this message
    // instead of reaching the consumer.
    return Preconditions.checkNotNull(SettingsInboxBrandKeywordsFragmentModule.provideTwitterBrandKeywordsAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
