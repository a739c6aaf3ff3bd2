/*
 * Wires the spike alerts screen. It builds a SpikeAlertsAdapter from a LayoutInflater, the
 * Lifecycle of InboxSpikeAlertsSettingsFragment and a SpikeAlertDiffUtil callback. That callback
 * compares InboxViewData items, the per-view entries nested inside the inbox settings data.
 */
package com.nordetia.android.settings.di;

import android.view.LayoutInflater;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DiffUtil;

import com.nordetia.android.common.di.InjectableSupportFragmentModule;
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository;
import com.nordetia.android.settings.notificationpreferences.spikealerts.view.InboxSpikeAlertsSettingsFragment;
import com.nordetia.android.settings.notificationpreferences.spikealerts.view.SpikeAlertDiffUtil;
import com.nordetia.android.settings.notificationpreferences.spikealerts.view.SpikeAlertsAdapter;

import dagger.Provides;

@dagger.Module(includes = {InjectableSupportFragmentModule.class})
public abstract class SettingsSpikeAlertsFragmentModule {
    @Provides
    static DiffUtil.ItemCallback<InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData.InboxViewData> provideDiffUtilCallback() {
        return new SpikeAlertDiffUtil();
    }

    // Reads the fragment's own Lifecycle when the binding is requested, so the fragment must
    // already be bound in the graph. The adapter then receives that fragment's lifecycle.
    @Provides
    static Lifecycle provideLifecycle(InboxSpikeAlertsSettingsFragment inboxSpikeAlertsSettingsFragment) {
        return inboxSpikeAlertsSettingsFragment.getLifecycle();
    }

    // The adapter is unscoped, so each injection builds a new SpikeAlertsAdapter with a fresh diff
    // callback.
    @Provides
    static SpikeAlertsAdapter provideAdapter(LayoutInflater layoutInflater, Lifecycle lifecycle, DiffUtil.ItemCallback<InboxNetworkNotificationsRepository.InboxSettingsData.InboxViewsData.InboxViewData> diffUtilCallback) {
        return new SpikeAlertsAdapter(layoutInflater, lifecycle, diffUtilCallback);
    }
}
