/*
 * Maps each report-detail interface to its implementation class, so Dagger can inject the
 * interface wherever a constructor asks for it. The module declares fourteen bindings: the detail
 * repository, a general report-filter use case, the view-state and date-range use cases, and ten
 * use cases for single filters such as profiles, tags and sort. Dagger reads only these method
 * signatures at compile time and never calls them at run time. Each implementation class must
 * itself be one that Dagger can construct.
 */
package com.nordetia.android.legacy.reports.detail.di

import com.nordetia.android.legacy.reports.detail.repository.ReportDetailRepository
import com.nordetia.android.legacy.reports.detail.repository.ReportDetailRepositoryImpl
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.daterange.ReportDetailDateRangeUseCase
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.daterange.ReportDetailDateRangeUseCaseImpl
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter.ReportFilterContentTypesUseCase
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter.ReportFilterContentTypesUseCaseImpl
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter.ReportFilterInboxActionsUseCase
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter.ReportFilterInboxActionsUseCaseImpl
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter.ReportFilterMessageTypesUseCase
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter.ReportFilterMessageTypesUseCaseImpl
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter.ReportFilterPostTypesUseCase
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter.ReportFilterPostTypesUseCaseImpl
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter.ReportFilterProfilesUseCase
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter.ReportFilterProfilesUseCaseImpl
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter.ReportFilterPublishedStatusUseCase
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter.ReportFilterPublishedStatusUseCaseImpl
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter.ReportFilterSortUseCase
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter.ReportFilterSortUseCaseImpl
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter.ReportFilterSourcesUseCase
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter.ReportFilterSourcesUseCaseImpl
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter.ReportFilterTagsUseCase
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter.ReportFilterTagsUseCaseImpl
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter.ReportFilterTeamMembersUseCase
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter.ReportFilterTeamMembersUseCaseImpl
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter.ReportFilterUseCase
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.reportfilter.ReportFilterUseCaseImpl
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.viewstate.ReportDetailViewStateUseCase
import com.nordetia.android.legacy.reports.detail.viewmodel.usecases.viewstate.ReportDetailViewStateUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class ReportDetailUseCasesModule {

    /**
     * Requests for ReportDetailRepository receive ReportDetailRepositoryImpl. A second binding of
     * the same interface in one component would make Dagger fail at compile time with a duplicate
     * binding error.
     */
    @Binds
    abstract fun bindReportDetailRepository(repository: ReportDetailRepositoryImpl): ReportDetailRepository

    /**
     * Method names mean nothing to Dagger; only the parameter and return types decide the binding.
     * Renaming a method changes nothing, but changing a parameter type swaps the injected class.
     */
    @Binds
    abstract fun bindReportFilterUseCase(useCase: ReportFilterUseCaseImpl): ReportFilterUseCase

    @Binds
    abstract fun bindViewStateUseCase(useCase: ReportDetailViewStateUseCaseImpl): ReportDetailViewStateUseCase

    @Binds
    abstract fun bindDateRangeUseCase(useCase: ReportDetailDateRangeUseCaseImpl): ReportDetailDateRangeUseCase

    @Binds
    abstract fun bindReportFilterProfilesUseCase(useCase: ReportFilterProfilesUseCaseImpl): ReportFilterProfilesUseCase

    @Binds
    abstract fun bindReportFilterSourcesUseCase(useCase: ReportFilterSourcesUseCaseImpl): ReportFilterSourcesUseCase

    @Binds
    abstract fun bindContentTypesUseCase(useCase: ReportFilterContentTypesUseCaseImpl): ReportFilterContentTypesUseCase

    @Binds
    abstract fun bindPostTypesUseCase(useCase: ReportFilterPostTypesUseCaseImpl): ReportFilterPostTypesUseCase

    @Binds
    abstract fun bindMessageTypesUseCase(useCase: ReportFilterMessageTypesUseCaseImpl): ReportFilterMessageTypesUseCase

    @Binds
    abstract fun bindInboxActionsUseCase(useCase: ReportFilterInboxActionsUseCaseImpl): ReportFilterInboxActionsUseCase

    @Binds
    abstract fun bindPublishedStatusUseCase(useCase: ReportFilterPublishedStatusUseCaseImpl): ReportFilterPublishedStatusUseCase

    @Binds
    abstract fun bindTeamMembersUseCase(useCase: ReportFilterTeamMembersUseCaseImpl): ReportFilterTeamMembersUseCase

    @Binds
    abstract fun bindTagsUseCase(useCase: ReportFilterTagsUseCaseImpl): ReportFilterTagsUseCase

    /**
     * The parameter type must be a subtype of the return type; Dagger checks this and fails the
     * build otherwise.
     */
    @Binds
    abstract fun bindSortUseCase(useCase: ReportFilterSortUseCaseImpl): ReportFilterSortUseCase
}
