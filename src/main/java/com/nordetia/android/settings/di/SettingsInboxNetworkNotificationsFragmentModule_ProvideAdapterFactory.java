/*
 * Builds an InboxNetworkNotificationsAdapter on demand from three providers: an Activity, a
 * LayoutInflater and the diff callback. It hands their values to the module's static
 * provideAdapter. Because it holds the providers rather than their values, each get() resolves all
 * three again at call time.
 */
package com.nordetia.android.settings.di;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.DiffUtil;

import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository;
import com.nordetia.android.settings.notificationpreferences.networknotifications.view.InboxNetworkNotificationsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsInboxNetworkNotificationsFragmentModule_ProvideAdapterFactory implements Factory<InboxNetworkNotificationsAdapter> {
  /**
   * Despite the name contextProvider, this yields the Activity that becomes the adapter's first
   * argument.
   */
  private final Provider<Activity> contextProvider;

  private final Provider<LayoutInflater> layoutInflaterProvider;

  private final Provider<DiffUtil.ItemCallback<InboxNetworkNotificationsRepository.InboxSettingsData>> diffUtilProvider;

  public SettingsInboxNetworkNotificationsFragmentModule_ProvideAdapterFactory(
      Provider<Activity> contextProvider, Provider<LayoutInflater> layoutInflaterProvider,
      Provider<DiffUtil.ItemCallback<InboxNetworkNotificationsRepository.InboxSettingsData>> diffUtilProvider) {
    this.contextProvider = contextProvider;
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.diffUtilProvider = diffUtilProvider;
  }

  @Override
  public InboxNetworkNotificationsAdapter get() {
    // The providers are read in argument order: activity, inflater, callback. If any one throws,
    // no adapter is built.
    return provideAdapter(contextProvider.get(), layoutInflaterProvider.get(), diffUtilProvider.get());
  }

  /**
   * Only wraps the providers in a new factory; nothing is looked up until get() is called.
   */
  public static SettingsInboxNetworkNotificationsFragmentModule_ProvideAdapterFactory create(
      Provider<Activity> contextProvider, Provider<LayoutInflater> layoutInflaterProvider,
      Provider<DiffUtil.ItemCallback<InboxNetworkNotificationsRepository.InboxSettingsData>> diffUtilProvider) {
    return new SettingsInboxNetworkNotificationsFragmentModule_ProvideAdapterFactory(contextProvider, layoutInflaterProvider, diffUtilProvider);
  }

  public static InboxNetworkNotificationsAdapter provideAdapter(Activity context,
      LayoutInflater layoutInflater, DiffUtil.ItemCallback<InboxNetworkNotificationsRepository.InboxSettingsData> diffUtilCallback) {
    // Rejects a null adapter from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(SettingsInboxNetworkNotificationsFragmentModule.provideAdapter(context, layoutInflater, diffUtilCallback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
