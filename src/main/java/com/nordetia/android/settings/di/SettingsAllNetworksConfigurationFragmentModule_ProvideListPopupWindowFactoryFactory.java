/*
 * Produces ListPopupWindowFactory<InboxType> instances for AllNetworksConfigurationFragment by
 * delegating to SettingsAllNetworksConfigurationFragmentModule.provideListPopupWindowFactory.
 * create() or the constructor stores the fragment provider. get() reads the fragment from it and
 * routes it through the static provide method, which null-checks the result.
 */
package com.nordetia.android.settings.di;

import com.nordetia.android.common.views.ListPopupWindowFactory;
import com.nordetia.android.inbox.InboxType;
import com.nordetia.android.settings.notificationpreferences.networknotifications.manageall.view.AllNetworksConfigurationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsAllNetworksConfigurationFragmentModule_ProvideListPopupWindowFactoryFactory implements Factory<ListPopupWindowFactory<InboxType>> {
  /**
   * Source of the fragment whose activity backs each created popup factory.
   */
  private final Provider<AllNetworksConfigurationFragment> fragmentProvider;

  public SettingsAllNetworksConfigurationFragmentModule_ProvideListPopupWindowFactoryFactory(
      Provider<AllNetworksConfigurationFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ListPopupWindowFactory<InboxType> get() {
    // Each call builds a new ListPopupWindowFactory. Scoping, if any, happens in whatever wraps
    // this factory.
    return provideListPopupWindowFactory(fragmentProvider.get());
  }

  public static SettingsAllNetworksConfigurationFragmentModule_ProvideListPopupWindowFactoryFactory create(
      Provider<AllNetworksConfigurationFragment> fragmentProvider) {
    return new SettingsAllNetworksConfigurationFragmentModule_ProvideListPopupWindowFactoryFactory(fragmentProvider);
  }

  /**
   * Callable without a factory instance, for example when the fragment is already at hand.
   */
  public static ListPopupWindowFactory<InboxType> provideListPopupWindowFactory(
      AllNetworksConfigurationFragment fragment) {
    // A null return from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(SettingsAllNetworksConfigurationFragmentModule.provideListPopupWindowFactory(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
