/*
 * Makes four fragment types injectable: each abstract method yields a @PerFragment subcomponent
 * for its fragment type, whose factory is bound into a map keyed by the fragment class, as the
 * matching SubListFilterModule_Provide...Injector modules show.
 */
package com.nordetia.android.findcontent.sublist.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.findcontent.sublist.filter.general.digest.view.SubListFilterDigestFragment;
import com.nordetia.android.findcontent.sublist.filter.general.sort.view.SubListFilterSortOptionsFragment;
import com.nordetia.android.findcontent.sublist.filter.general.timerange.view.SubListFilterTimeRangeFragment;
import com.nordetia.android.findcontent.sublist.filter.general.view.SubListFilterGeneralBottomSheetFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module public abstract class SubListFilterModule {

    @PerFragment
    @ContributesAndroidInjector
    abstract SubListFilterDigestFragment provideFilterDigestFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract SubListFilterSortOptionsFragment provideFilterSortOptionsFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract SubListFilterTimeRangeFragment provideFilterTimeRangeFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract SubListFilterGeneralBottomSheetFragment provideFilterSubListGeneralBottomSheetFragmentInjector();
}
