/*
 * Supplies AllNetworksConfigurationFragment with a popup-window factory typed to InboxType and a
 * string ArrayAdapter for its dropdown. Both are built from the injected fragment, so they can
 * only be provided once that fragment is attached.
 */
package com.nordetia.android.settings.di;

import android.widget.ArrayAdapter;

import com.nordetia.android.common.di.InjectableSupportFragmentModule;
import com.nordetia.android.common.views.ListPopupWindowFactory;
import com.nordetia.android.inbox.InboxType;
import com.nordetia.android.settings.notificationpreferences.networknotifications.manageall.view.AllNetworksConfigurationFragment;

import dagger.Provides;

@dagger.Module(includes = InjectableSupportFragmentModule.class)
public abstract class SettingsAllNetworksConfigurationFragmentModule {
    @Provides
    static ListPopupWindowFactory<InboxType> provideListPopupWindowFactory(AllNetworksConfigurationFragment fragment) {
        // requireActivity() throws IllegalStateException if the fragment is not yet attached to an
        // activity.
        return new ListPopupWindowFactory<InboxType>(fragment.requireActivity());
    }

    @Provides
    static ArrayAdapter<String> provideListPopupWindowAdapter(AllNetworksConfigurationFragment fragment) {
        // The adapter is created empty. No items are added here.
        return new ArrayAdapter<>(fragment.requireContext(), android.R.layout.simple_spinner_dropdown_item);
    }
}
