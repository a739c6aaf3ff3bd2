/*
 * Produces the string ArrayAdapter for AllNetworksConfigurationFragment by delegating to
 * SettingsAllNetworksConfigurationFragmentModule.provideListPopupWindowAdapter. get() pulls the
 * fragment from its provider and passes it through the static provideListPopupWindowAdapter. That
 * method rejects a null result.
 */
package com.nordetia.android.settings.di;

import android.widget.ArrayAdapter;

import com.nordetia.android.settings.notificationpreferences.networknotifications.manageall.view.AllNetworksConfigurationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsAllNetworksConfigurationFragmentModule_ProvideListPopupWindowAdapterFactory implements Factory<ArrayAdapter<String>> {
  /**
   * Queried on every get() call. The factory itself holds no adapter.
   */
  private final Provider<AllNetworksConfigurationFragment> fragmentProvider;

  public SettingsAllNetworksConfigurationFragmentModule_ProvideListPopupWindowAdapterFactory(
      Provider<AllNetworksConfigurationFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ArrayAdapter<String> get() {
    // Nothing is cached at this level, so each call creates a new adapter from the fragment
    // currently supplied.
    return provideListPopupWindowAdapter(fragmentProvider.get());
  }

  public static SettingsAllNetworksConfigurationFragmentModule_ProvideListPopupWindowAdapterFactory create(
      Provider<AllNetworksConfigurationFragment> fragmentProvider) {
    return new SettingsAllNetworksConfigurationFragmentModule_ProvideListPopupWindowAdapterFactory(fragmentProvider);
  }

  public static ArrayAdapter<String> provideListPopupWindowAdapter(AllNetworksConfigurationFragment fragment) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(SettingsAllNetworksConfigurationFragmentModule.provideListPopupWindowAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
