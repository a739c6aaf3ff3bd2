/*
 * Declares an Android injector for each of five filter-screen fragments, each with its own
 * PerFragment-scoped subcomponent. The methods have no bodies. The annotation leads Dagger to
 * create the subcomponent for the returned fragment type and to add its factory to the
 * AndroidInjector.Factory map, keyed by the fragment class. The matching
 * FindContentListFilterModule_Provide… modules alongside declare exactly those subcomponents and
 * map entries.
 */
package com.nordetia.android.findcontent.list.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.findcontent.list.filter.general.digest.view.ListFilterDigestFragment;
import com.nordetia.android.findcontent.list.filter.general.subcategory.view.ListFilterSubCategoriesFragment;
import com.nordetia.android.findcontent.list.filter.general.timerange.view.ListFilterTimeRangeFragment;
import com.nordetia.android.findcontent.list.filter.general.view.ListFilterGeneralBottomSheetFragment;
import com.nordetia.android.findcontent.list.filter.sort.view.ListFilterSortOptionsBottomSheetFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class FindContentListFilterModule {

    /**
     * The scope annotation is carried onto the created subcomponent, so PerFragment bindings are
     * shared within one injection of the fragment and not across fragments.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract ListFilterGeneralBottomSheetFragment provideFilterGeneralBottomSheetFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract ListFilterDigestFragment provideFilterDigestFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract ListFilterSubCategoriesFragment provideSubCategoriesFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract ListFilterSortOptionsBottomSheetFragment provideSortOptionsBottomSheetFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract ListFilterTimeRangeFragment provideTimeRangeFragmentInjector();

}
