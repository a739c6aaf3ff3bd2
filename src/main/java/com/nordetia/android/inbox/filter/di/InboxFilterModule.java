/*
 * Registers the filter screens' fragments for member injection. Each @ContributesAndroidInjector
 * method declares a child subcomponent for one fragment type, scoped with @PerFragment. That
 * subcomponent's factory is placed in the injector map keyed by the fragment class. The digest
 * fragment is the only one whose subcomponent adds a module, so the digest adapter and callback
 * bindings exist only inside that fragment's graph.
 */
package com.nordetia.android.inbox.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.inbox.filter.view.InboxFilterBottomSheetFragment;
import com.nordetia.android.inbox.filter.view.brandkeywords.InboxFilterKeywordsFragment;
import com.nordetia.android.inbox.filter.view.digest.InboxFilterDigestFragment;
import com.nordetia.android.inbox.filter.view.inboxview.InboxViewFilterFragment;
import com.nordetia.android.inbox.filter.view.messagetype.InboxFilterMessageTypesFragment;
import com.nordetia.android.inbox.filter.view.networks.InboxFilterNetworksFragment;
import com.nordetia.android.inbox.filter.view.sort.InboxFilterSortByFragment;
import com.nordetia.android.inbox.filter.view.tags.InboxFilterTagsFragment;
import com.nordetia.android.inbox.filter.view.timerange.InboxFilterTimeRangeBottomSheetFragment;
import com.nordetia.android.inbox.filter.view.timerange.InboxFilterTimeRangeFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Methods are abstract and never called; their return types alone choose which fragment classes
 * get an injector.
 */
@Module
public abstract class InboxFilterModule {

    @PerFragment
    @ContributesAndroidInjector
    abstract InboxFilterBottomSheetFragment provideInboxFilterBottomSheetFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract InboxViewFilterFragment provideInboxViewFilterFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract InboxFilterTagsFragment provideInboxFilterTagsFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract InboxFilterTimeRangeFragment provideInboxFilterTimeRangeFragmentInjector();

    /**
     * Method name drops the Inbox prefix, so the matching helper class is named
     * InboxFilterModule_ProvideFilterTimeRangeBottomSheetFragmentInjector.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract InboxFilterTimeRangeBottomSheetFragment provideFilterTimeRangeBottomSheetFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract InboxFilterSortByFragment provideInboxFilterSortByFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract InboxFilterMessageTypesFragment provideInboxFilterMessageTypesFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract InboxFilterNetworksFragment provideInboxFilterNetworksFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract InboxFilterKeywordsFragment provideInboxFilterKeywordsFragmentInjector();

    /**
     * The modules list pulls InboxFilterDigestModule into this fragment's subcomponent only, so
     * other filter fragments cannot inject the digest adapter.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = {InboxFilterDigestModule.class})
    abstract InboxFilterDigestFragment provideInboxFilterDigestFragmentInjector();
}
