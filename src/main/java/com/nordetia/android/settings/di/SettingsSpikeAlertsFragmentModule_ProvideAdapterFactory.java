/*
 * Builds the spike-alerts list adapter for injection. It takes a LayoutInflater, a Lifecycle and a
 * DiffUtil item callback from three providers and passes them to
 * SettingsSpikeAlertsFragmentModule.provideAdapter. A component uses the instance form (create,
 * then get). The static provideAdapter serves callers that already hold the arguments, and both
 * paths end in the same null check.
 */
package com.nordetia.android.settings.di;

import android.view.LayoutInflater;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DiffUtil;

import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData.InboxViewData;
import com.nordetia.android.settings.notificationpreferences.spikealerts.view.SpikeAlertsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsSpikeAlertsFragmentModule_ProvideAdapterFactory implements Factory<SpikeAlertsAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<DiffUtil.ItemCallback<InboxViewData>> diffUtilProvider;

  public SettingsSpikeAlertsFragmentModule_ProvideAdapterFactory(
      Provider<LayoutInflater> layoutInflaterProvider, Provider<Lifecycle> lifecycleProvider,
      Provider<DiffUtil.ItemCallback<InboxViewData>> diffUtilProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.diffUtilProvider = diffUtilProvider;
  }

  @Override
  public SpikeAlertsAdapter get() {
    // Nothing is cached here. Every get() asks all three providers again and calls the module
    // method again, so each call yields whatever the module returns for those inputs. The
    // providers are read in the parameter order of provideAdapter.
    return provideAdapter(layoutInflaterProvider.get(), lifecycleProvider.get(), diffUtilProvider.get());
  }

  public static SettingsSpikeAlertsFragmentModule_ProvideAdapterFactory create(
      Provider<LayoutInflater> layoutInflaterProvider, Provider<Lifecycle> lifecycleProvider,
      Provider<DiffUtil.ItemCallback<InboxViewData>> diffUtilProvider) {
    return new SettingsSpikeAlertsFragmentModule_ProvideAdapterFactory(layoutInflaterProvider, lifecycleProvider, diffUtilProvider);
  }

  public static SpikeAlertsAdapter provideAdapter(LayoutInflater layoutInflater, Lifecycle lifecycle,
      DiffUtil.ItemCallback<InboxViewData> diffUtil) {
    // A null from the module method becomes a NullPointerException carrying this message, so a
    // null adapter is never returned.
    return Preconditions.checkNotNull(SettingsSpikeAlertsFragmentModule.provideAdapter(layoutInflater, lifecycle, diffUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
