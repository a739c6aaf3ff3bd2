/*
 * Wires the inbox rules screen. It builds an InboxRulesAdapter from a LayoutInflater, a Lifecycle
 * and an InboxRuleDiffUtil callback for InboxRuleData rows. The Lifecycle is taken from
 * InboxRulesSettingsFragment itself, so the adapter receives that fragment's lifecycle.
 */
package com.nordetia.android.settings.di;

import android.view.LayoutInflater;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DiffUtil;

import com.nordetia.android.common.di.InjectableSupportFragmentModule;
import com.nordetia.android.settings.notificationpreferences.networknotifications.repository.InboxNetworkNotificationsRepository;
import com.nordetia.android.settings.notificationpreferences.rulealerts.view.InboxRuleDiffUtil;
import com.nordetia.android.settings.notificationpreferences.rulealerts.view.InboxRulesAdapter;
import com.nordetia.android.settings.notificationpreferences.rulealerts.view.InboxRulesSettingsFragment;

import dagger.Provides;

@dagger.Module(includes = {InjectableSupportFragmentModule.class})
public abstract class SettingsInboxRulesFragmentModule {
    @Provides
    static DiffUtil.ItemCallback<InboxNetworkNotificationsRepository.InboxRulesData.InboxRuleData> provideDiffUtilCallback() {
        return new InboxRuleDiffUtil();
    }

    @Provides
    static Lifecycle provideLifecycle(InboxRulesSettingsFragment inboxRulesSettingsFragment) {
        return inboxRulesSettingsFragment.getLifecycle();
    }

    // The adapter is unscoped, so each injection builds a separate InboxRulesAdapter around the
    // current Lifecycle and a fresh callback.
    @Provides
    static InboxRulesAdapter provideAdapter(LayoutInflater layoutInflater, Lifecycle lifecycle, DiffUtil.ItemCallback<InboxNetworkNotificationsRepository.InboxRulesData.InboxRuleData> diffUtilCallback) {
        return new InboxRulesAdapter(layoutInflater, lifecycle, diffUtilCallback);
    }
}
