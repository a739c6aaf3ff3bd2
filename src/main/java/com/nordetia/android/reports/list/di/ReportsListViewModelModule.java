/*
 * Adds ReportsListViewModelImpl to Dagger's multibound map of ViewModels under its class key, so a
 * map-based factory can look it up by class.
 */
package com.nordetia.android.reports.list.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.reports.list.viewmodel.ReportsListViewModelImpl;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class ReportsListViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(ReportsListViewModelImpl.class)
    abstract ViewModel listViewVieWModel(ReportsListViewModelImpl viewModel);
}
