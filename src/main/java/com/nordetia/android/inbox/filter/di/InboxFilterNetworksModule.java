package com.nordetia.android.inbox.filter.di;

import com.nordetia.android.common.di.InjectableSupportFragmentModule;

import dagger.Module;

/**
 * <b>Purpose: </b> Dagger Module for Injecting
 * {@link com.nordetia.android.inbox.filter.view.networks.InboxFilterNetworksFragment}.
 * <p/>
 * <b>Feature: </b> {@code com.nordetia.android.inbox.filter}
 */
@Module(includes = {
        InjectableSupportFragmentModule.class
})
public abstract class InboxFilterNetworksModule {
}
