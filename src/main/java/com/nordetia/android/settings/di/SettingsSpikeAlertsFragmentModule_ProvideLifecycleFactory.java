/*
 * Derives the Lifecycle for the spike-alerts adapter from the InboxSpikeAlertsSettingsFragment. It
 * passes the fragment from its provider to SettingsSpikeAlertsFragmentModule.provideLifecycle and
 * rejects a null result.
 */
package com.nordetia.android.settings.di;

import androidx.lifecycle.Lifecycle;

import com.nordetia.android.settings.notificationpreferences.spikealerts.view.InboxSpikeAlertsSettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsSpikeAlertsFragmentModule_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final Provider<InboxSpikeAlertsSettingsFragment> fragmentProvider;

  public SettingsSpikeAlertsFragmentModule_ProvideLifecycleFactory(
      Provider<InboxSpikeAlertsSettingsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Lifecycle get() {
    // The fragment is fetched on each get(), so the returned Lifecycle belongs to whichever
    // fragment instance the provider yields at that moment.
    return provideLifecycle(fragmentProvider.get());
  }

  public static SettingsSpikeAlertsFragmentModule_ProvideLifecycleFactory create(
      Provider<InboxSpikeAlertsSettingsFragment> fragmentProvider) {
    return new SettingsSpikeAlertsFragmentModule_ProvideLifecycleFactory(fragmentProvider);
  }

  public static Lifecycle provideLifecycle(InboxSpikeAlertsSettingsFragment fragment) {
    // A null Lifecycle from the module method throws a NullPointerException with this message
    // instead of reaching the adapter.
    return Preconditions.checkNotNull(SettingsSpikeAlertsFragmentModule.provideLifecycle(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
