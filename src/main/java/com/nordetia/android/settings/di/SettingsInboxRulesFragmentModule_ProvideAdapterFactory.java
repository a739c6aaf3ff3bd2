/*
 * Builds an InboxRulesAdapter on demand from three providers: a LayoutInflater, a Lifecycle and
 * the rule diff callback. It forwards their values to the module's static provideAdapter. Because
 * it holds providers rather than values, every get() resolves the inflater, the lifecycle and the
 * callback anew.
 */
package com.nordetia.android.settings.di;

import android.view.LayoutInflater;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DiffUtil;

import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository;
import com.nordetia.android.settings.notificationpreferences.rulealerts.view.InboxRulesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsInboxRulesFragmentModule_ProvideAdapterFactory implements Factory<InboxRulesAdapter> {
  private final Provider<LayoutInflater> layoutInflaterProvider;

  /**
   * In this graph the Lifecycle comes from the rules fragment, through the module's
   * provideLifecycle binding.
   */
  private final Provider<Lifecycle> lifecycleProvider;

  /**
   * Yields the callback that compares InboxRuleData items when the adapter diffs its list.
   */
  private final Provider<DiffUtil.ItemCallback<InboxNetworkNotificationsRepository.InboxRulesData.InboxRuleData>> diffUtilProvider;

  public SettingsInboxRulesFragmentModule_ProvideAdapterFactory(
      Provider<LayoutInflater> layoutInflaterProvider, Provider<Lifecycle> lifecycleProvider,
      Provider<DiffUtil.ItemCallback<InboxNetworkNotificationsRepository.InboxRulesData.InboxRuleData>> diffUtilProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.diffUtilProvider = diffUtilProvider;
  }

  @Override
  public InboxRulesAdapter get() {
    // The providers are read in argument order: inflater, lifecycle, callback. An exception from
    // any of them means no adapter is created.
    return provideAdapter(layoutInflaterProvider.get(), lifecycleProvider.get(), diffUtilProvider.get());
  }

  /**
   * Only stores the providers in a new factory; none of them is read until get().
   */
  public static SettingsInboxRulesFragmentModule_ProvideAdapterFactory create(
      Provider<LayoutInflater> layoutInflaterProvider, Provider<Lifecycle> lifecycleProvider,
      Provider<DiffUtil.ItemCallback<InboxNetworkNotificationsRepository.InboxRulesData.InboxRuleData>> diffUtilProvider) {
    return new SettingsInboxRulesFragmentModule_ProvideAdapterFactory(layoutInflaterProvider, lifecycleProvider, diffUtilProvider);
  }

  public static InboxRulesAdapter provideAdapter(LayoutInflater layoutInflater, Lifecycle lifecycle,
      DiffUtil.ItemCallback<InboxNetworkNotificationsRepository.InboxRulesData.InboxRuleData> diffUtilCallback) {
    // A null adapter from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(SettingsInboxRulesFragmentModule.provideAdapter(layoutInflater, lifecycle, diffUtilCallback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
