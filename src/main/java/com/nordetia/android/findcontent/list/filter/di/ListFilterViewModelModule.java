/*
 * Registers five filter ViewModel implementations in the ViewModel map multibinding, each keyed by
 * its own class through ViewModelKey. Each entry is an @Binds from the concrete class, so every
 * implementation must be injectable on its own. Code injecting the map then picks one by the class
 * it asks for.
 */
package com.nordetia.android.findcontent.list.filter.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.findcontent.list.filter.general.digest.viewmodel.ListFilterDigestViewModelImpl;
import com.nordetia.android.findcontent.list.filter.general.subcategory.viewmodel.ListFilterSubCategoriesViewModelImpl;
import com.nordetia.android.findcontent.list.filter.general.timerange.viewmodel.ListFilterTimeRangeViewModelImpl;
import com.nordetia.android.findcontent.list.filter.general.viewmodel.ListFilterGeneralFilterViewModelImpl;
import com.nordetia.android.findcontent.list.filter.sort.viewmodel.ListFilterSortOptionsViewModelImpl;

import dagger.Binds;
import dagger.multibindings.IntoMap;

/**
 * Binds each view models for dependency injection via {@link ViewModelKey} and {@link androidx.lifecycle.ViewModel}
 */
@dagger.Module
public abstract class ListFilterViewModelModule {

    /**
     * In every entry the key class matches the bound parameter type. Keying one class to another
     * implementation would return that implementation when the key class is requested.
     */
    @ViewModelKey(ListFilterGeneralFilterViewModelImpl.class)
    @Binds
    @IntoMap
    abstract ViewModel generalVieWModel(ListFilterGeneralFilterViewModelImpl implementation);

    @ViewModelKey(ListFilterDigestViewModelImpl.class)
    @Binds
    @IntoMap
    abstract ViewModel digestVieWModel(ListFilterDigestViewModelImpl implementation);

    @ViewModelKey(ListFilterSubCategoriesViewModelImpl.class)
    @Binds
    @IntoMap
    abstract ViewModel subCategoriesVieWModel(ListFilterSubCategoriesViewModelImpl implementation);

    @ViewModelKey(ListFilterSortOptionsViewModelImpl.class)
    @Binds
    @IntoMap
    abstract ViewModel sortOptionsVieWModel(ListFilterSortOptionsViewModelImpl implementation);

    /**
     * A new filter screen needs its own entry here with a key not yet used in the map, or Dagger
     * reports a duplicate key.
     */
    @ViewModelKey(ListFilterTimeRangeViewModelImpl.class)
    @Binds
    @IntoMap
    abstract ViewModel timeRangeVieWModel(ListFilterTimeRangeViewModelImpl implementation);
}
