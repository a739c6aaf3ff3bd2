/*
 * Registers nine report-filter ViewModel implementations in a Dagger map multibinding, each entry
 * keyed by the class named in its @ViewModelKey and typed as plain ViewModel. Dagger merges every
 * @Binds @IntoMap entry from the components that install this module into one map. Code that
 * injects that map can then create any of these ViewModels by looking up its class. Adding a
 * filter screen means adding one more method of the same shape.
 */
package com.nordetia.android.legacy.reports.detail.filters.di

import androidx.lifecycle.ViewModel
import com.nordetia.android.core.application.ViewModelKey
import com.nordetia.android.legacy.reports.detail.filters.contenttypes.viewmodel.ReportFilterContentTypesViewModelImpl
import com.nordetia.android.legacy.reports.detail.filters.inboxactions.viewmodel.ReportFilterInboxActionsViewModelImpl
import com.nordetia.android.legacy.reports.detail.filters.messagetypes.viewmodel.ReportFilterMessageTypesViewModelImpl
import com.nordetia.android.legacy.reports.detail.filters.posttypes.viewmodel.ReportFilterPostTypesViewModelImpl
import com.nordetia.android.legacy.reports.detail.filters.profiles.viewmodel.ReportFilterProfilesViewModelImpl
import com.nordetia.android.legacy.reports.detail.filters.publishedstatus.viewmodel.ReportFilterPublishedStatusViewModelImpl
import com.nordetia.android.legacy.reports.detail.filters.sort.viewmodel.ReportFilterSortViewModelImpl
import com.nordetia.android.legacy.reports.detail.filters.sources.viewmodel.ReportFilterSourcesViewModelImpl
import com.nordetia.android.legacy.reports.detail.filters.teammembers.viewmodel.ReportFilterTeamMembersViewModelImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Deprecated(message = "Should be replaced with HILT annotations.") @Module
abstract class ReportFilterViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ReportFilterPostTypesViewModelImpl::class)
    abstract fun reportFilterPostTypesVieWModel(viewModel: ReportFilterPostTypesViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReportFilterMessageTypesViewModelImpl::class)
    abstract fun reportFilterMessageTypesVieWModel(viewModel: ReportFilterMessageTypesViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReportFilterInboxActionsViewModelImpl::class)
    abstract fun reportFilterInboxActionsVieWModel(viewModel: ReportFilterInboxActionsViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReportFilterProfilesViewModelImpl::class)
    abstract fun reportFilterProfilesVieWModel(viewModel: ReportFilterProfilesViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReportFilterSourcesViewModelImpl::class)
    abstract fun reportFilterSourcesVieWModel(viewModel: ReportFilterSourcesViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReportFilterTeamMembersViewModelImpl::class)
    abstract fun reportFilterTeamMembersViewModel(viewModel: ReportFilterTeamMembersViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReportFilterPublishedStatusViewModelImpl::class)
    abstract fun reportFilterPublishedStatusVieWModel(viewModel: ReportFilterPublishedStatusViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReportFilterContentTypesViewModelImpl::class)
    abstract fun reportFilterContentTypesViewModel(viewModel: ReportFilterContentTypesViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReportFilterSortViewModelImpl::class)
    abstract fun reportFilterSortViewModel(viewModel: ReportFilterSortViewModelImpl): ViewModel
}
