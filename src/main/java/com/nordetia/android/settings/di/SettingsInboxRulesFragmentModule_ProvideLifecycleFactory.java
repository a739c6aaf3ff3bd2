/*
 * Exposes the Lifecycle of InboxRulesSettingsFragment as a Lifecycle binding. On each get() it
 * fetches the fragment from its provider and asks the module for that fragment's lifecycle.
 */
package com.nordetia.android.settings.di;

import androidx.lifecycle.Lifecycle;

import com.nordetia.android.settings.notificationpreferences.rulealerts.view.InboxRulesSettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsInboxRulesFragmentModule_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final Provider<InboxRulesSettingsFragment> fragmentProvider;

  public SettingsInboxRulesFragmentModule_ProvideLifecycleFactory(
      Provider<InboxRulesSettingsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Lifecycle get() {
    // The fragment is fetched on every call, so the Lifecycle returned is always that of the
    // fragment the provider currently yields.
    return provideLifecycle(fragmentProvider.get());
  }

  public static SettingsInboxRulesFragmentModule_ProvideLifecycleFactory create(
      Provider<InboxRulesSettingsFragment> fragmentProvider) {
    return new SettingsInboxRulesFragmentModule_ProvideLifecycleFactory(fragmentProvider);
  }

  public static Lifecycle provideLifecycle(InboxRulesSettingsFragment fragment) {
    // If the module returns a null lifecycle, this throws a NullPointerException with this message
    // instead of handing null to the adapter.
    return Preconditions.checkNotNull(SettingsInboxRulesFragmentModule.provideLifecycle(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
