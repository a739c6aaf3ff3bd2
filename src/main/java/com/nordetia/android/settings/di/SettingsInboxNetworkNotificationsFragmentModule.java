/*
 * Wires the inbox network notifications screen. It creates an InboxNetworkDiffUtil item callback
 * and passes it, with the Activity and the LayoutInflater, into a new
 * InboxNetworkNotificationsAdapter.
 */
package com.nordetia.android.settings.di;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.DiffUtil;

import com.nordetia.android.common.di.InjectableSupportFragmentModule;
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository;
import com.nordetia.android.settings.notificationpreferences.networknotifications.view.InboxNetworkDiffUtil;
import com.nordetia.android.settings.notificationpreferences.networknotifications.view.InboxNetworkNotificationsAdapter;

import dagger.Provides;

@dagger.Module(includes = {InjectableSupportFragmentModule.class})
public abstract class SettingsInboxNetworkNotificationsFragmentModule {
    // The adapter binding below consumes this callback, so a different diffing rule for
    // InboxSettingsData rows only needs a change here.
    @Provides
    static DiffUtil.ItemCallback<InboxNetworkNotificationsRepository.InboxSettingsData> provideDiffUtilCallback() {
        return new InboxNetworkDiffUtil();
    }

    // This binding has no scope annotation, so every injection point receives its own adapter
    // instance.
    @Provides
    static InboxNetworkNotificationsAdapter provideAdapter(Activity activity, LayoutInflater layoutInflater, DiffUtil.ItemCallback<InboxNetworkNotificationsRepository.InboxSettingsData> diffUtilCallback) {
        return new InboxNetworkNotificationsAdapter(activity, layoutInflater, diffUtilCallback);
    }
}
