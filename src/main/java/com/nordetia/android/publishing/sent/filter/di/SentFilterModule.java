/*
 * Through Dagger's ContributesAndroidInjector, gives SentFilterNetworkTypesFragment its own
 * PerFragment-scoped injector subcomponent, so the fragment can have its fields injected.
 */
package com.nordetia.android.publishing.sent.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.publishing.sent.filter.view.networktypes.SentFilterNetworkTypesFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class SentFilterModule {

    @PerFragment
    @ContributesAndroidInjector
    abstract SentFilterNetworkTypesFragment provideSentFilterNetworkTypesFragmentInjector();
}
