/*
 * Dagger module for the report detail view model layer. It supplies a Report broadcast channel and
 * puts ReportDetailViewModelImpl into the ViewModel map under its class key. It also binds the
 * filter repository interface and includes the filter view model module.
 */
package com.nordetia.android.reports.detail.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.reports.common.repository.domain.model.Report;
import com.nordetia.android.reports.detail.filters.di.ReportFilterViewModelModule;
import com.nordetia.android.reports.detail.filters.repository.ReportFilterRepository;
import com.nordetia.android.reports.detail.filters.repository.ReportFilterRepositoryImpl;
import com.nordetia.android.reports.detail.viewmodel.ReportDetailViewModelImpl;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import kotlinx.coroutines.channels.BroadcastChannel;
import kotlinx.coroutines.channels.ConflatedBroadcastChannel;

@dagger.Module(includes = ReportFilterViewModelModule.class)
public abstract class ReportDetailViewModelModule {

    @Provides
    static BroadcastChannel<Report> provideReportChannel() {
        // A conflated broadcast channel keeps only the most recent Report, so a subscriber that
        // joins late still sees the latest one. The method is unscoped, so every injection point
        // gets a separate channel.
        return new ConflatedBroadcastChannel<>();
    }

    /**
     * This adds an entry to a ViewModel multibinding map, keyed by
     * ReportDetailViewModelImpl.class. Code that reads the map by that class gets an instance
     * built from this binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ReportDetailViewModelImpl.class)
    abstract ViewModel reportDetailVieWModel(ReportDetailViewModelImpl reportDetailViewModelImpl);

    /**
     * Components that install this module resolve ReportFilterRepository to
     * ReportFilterRepositoryImpl.
     */
    @Binds
    abstract ReportFilterRepository bindReportFilterRepository(ReportFilterRepositoryImpl reportFilterRepositoryImpl);

}
