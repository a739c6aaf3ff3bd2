/*
 * Adds four ViewModel implementations to a multibound map of ViewModel bindings, each entry keyed
 * through ViewModelKey by its implementation class; @Binds only aliases, so each value comes from
 * whatever binding the graph already has for that class.
 */
package com.nordetia.android.findcontent.sublist.filter.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.findcontent.sublist.filter.general.digest.viewmodel.SubListFilterDigestViewModelImpl;
import com.nordetia.android.findcontent.sublist.filter.general.sort.viewmodel.SubListFilterSortOptionsViewModelImpl;
import com.nordetia.android.findcontent.sublist.filter.general.timerange.viewmodel.SubListFilterTimeRangeViewModelImpl;
import com.nordetia.android.findcontent.sublist.filter.general.viewmodel.SubListFilterGeneralFilterViewModelImpl;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module public abstract class SubListFilterViewModelModule {

    /**
     * The key is the Impl class, not an interface, so a lookup must use that same class literal;
     * adding a second entry with an existing key makes Dagger reject the graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SubListFilterGeneralFilterViewModelImpl.class)
    abstract ViewModel generalViewModel(SubListFilterGeneralFilterViewModelImpl viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SubListFilterDigestViewModelImpl.class)
    abstract ViewModel digestVieWModel(SubListFilterDigestViewModelImpl viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SubListFilterTimeRangeViewModelImpl.class)
    abstract ViewModel timeRangeViewModel(SubListFilterTimeRangeViewModelImpl viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(SubListFilterSortOptionsViewModelImpl.class)
    abstract ViewModel sortOptionsViewModel(SubListFilterSortOptionsViewModelImpl viewModel);
}
