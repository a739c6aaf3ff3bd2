/*
 * Dagger module that ties the interfaces used by the report detail screen to their concrete
 * classes. These cover the view state, the date range, PDF generation, list items, the repository
 * and the whole family of filter use cases. It includes ReportsCommonModule and
 * ReportDataUseCasesModule, so their bindings are available to these implementations'
 * constructors.
 */
package com.nordetia.android.reports.detail.di;

import com.nordetia.android.reports.common.di.ReportsCommonModule;
import com.nordetia.android.reports.detail.repository.ReportDetailRepository;
import com.nordetia.android.reports.detail.repository.ReportDetailRepositoryImpl;
import com.nordetia.android.reports.detail.repository.usecases.ReportsGeneratePDFUseCase;
import com.nordetia.android.reports.detail.repository.usecases.ReportsGeneratePDFUseCaseImpl;
import com.nordetia.android.reports.detail.repository.usecases.reportdata.di.ReportDataUseCasesModule;
import com.nordetia.android.reports.detail.viewmodel.usecases.daterange.ReportDetailDateRangeUseCase;
import com.nordetia.android.reports.detail.viewmodel.usecases.daterange.ReportDetailDateRangeUseCaseImpl;
import com.nordetia.android.reports.detail.viewmodel.usecases.groupie.ReportDetailGroupieItemUseCase;
import com.nordetia.android.reports.detail.viewmodel.usecases.groupie.ReportDetailGroupieItemUseCaseImpl;
import com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter.ReportFilterContentTypesUseCase;
import com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter.ReportFilterContentTypesUseCaseImpl;
import com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter.ReportFilterMessageTypesUseCase;
import com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter.ReportFilterMessageTypesUseCaseImpl;
import com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter.ReportFilterPostTypesUseCase;
import com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter.ReportFilterPostTypesUseCaseImpl;
import com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter.ReportFilterProfilesUseCase;
import com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter.ReportFilterProfilesUseCaseImpl;
import com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter.ReportFilterSocialNetworksUseCase;
import com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter.ReportFilterSocialNetworksUseCaseImpl;
import com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter.ReportFilterTagsUseCase;
import com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter.ReportFilterTagsUseCaseImpl;
import com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter.ReportFilterTeamMembersUseCase;
import com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter.ReportFilterTeamMembersUseCaseImpl;
import com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter.ReportFilterUseCase;
import com.nordetia.android.reports.detail.viewmodel.usecases.reportfilter.ReportFilterUseCaseImpl;
import com.nordetia.android.reports.detail.viewmodel.usecases.viewstate.ReportDetailViewStateUseCase;
import com.nordetia.android.reports.detail.viewmodel.usecases.viewstate.ReportDetailViewStateUseCaseImpl;

import dagger.Binds;

/**
 * Both included modules become part of any component that installs this one. Removing either could
 * leave the implementation classes below with unsatisfied constructor dependencies.
 */
@dagger.Module(includes = {
        ReportsCommonModule.class,
        ReportDataUseCasesModule.class
})
public abstract class ReportDetailUseCasesModule {

    // A @Binds method creates no object. Dagger builds ReportDetailViewStateUseCaseImpl through
    // its own injectable constructor or another binding and hands it out as the interface. No
    // scope is declared here, so sharing depends only on the implementation class.
    @Binds
    abstract ReportDetailViewStateUseCase bindViewStateUseCase(ReportDetailViewStateUseCaseImpl viewStateUseCase);

    // Every filter use case interface has exactly one binding here. A second @Binds for the same
    // interface anywhere in the graph makes Dagger report a duplicate binding and stop the build.
    @Binds
    abstract ReportFilterContentTypesUseCase bindContentTypesUseCase(ReportFilterContentTypesUseCaseImpl useCase);

    @Binds
    abstract ReportFilterPostTypesUseCase bindPostTypesUseCase(ReportFilterPostTypesUseCaseImpl useCase);

    @Binds
    abstract ReportFilterTagsUseCase bindTagsUseCase(ReportFilterTagsUseCaseImpl useCase);

    @Binds
    abstract ReportFilterSocialNetworksUseCase bindReportFilterNetworksUseCase(ReportFilterSocialNetworksUseCaseImpl useCase);

    @Binds
    abstract ReportFilterProfilesUseCase bindReportFilterProfilesUseCase(ReportFilterProfilesUseCaseImpl useCase);

    @Binds
    abstract ReportDetailDateRangeUseCase bindDateRangeUseCase(ReportDetailDateRangeUseCaseImpl useCase);

    // PDF generation is injected by its interface, so consumers never depend on
    // ReportsGeneratePDFUseCaseImpl directly. Swapping the implementation only means changing the
    // parameter type of this method.
    @Binds
    abstract ReportsGeneratePDFUseCase bindGeneratePDFUseCase(ReportsGeneratePDFUseCaseImpl useCase);

    @Binds
    abstract ReportFilterMessageTypesUseCase bindMessageTypesUseCase(ReportFilterMessageTypesUseCaseImpl useCase);

    // The repository binding lives in the use case module, and use case implementations that take
    // ReportDetailRepository receive ReportDetailRepositoryImpl through it.
    @Binds
    abstract ReportDetailRepository bindReportDetailRepository(ReportDetailRepositoryImpl repository);

    @Binds
    abstract ReportFilterTeamMembersUseCase bindTeamMembersUseCase(ReportFilterTeamMembersUseCaseImpl useCase);

    // This is the general filter use case, separate from the per-category filters above. Both
    // kinds can be injected at the same time.
    @Binds
    abstract ReportFilterUseCase bindReportFilterUseCase(ReportFilterUseCaseImpl useCase);

    // Supplies the use case that turns report data into groupie list items. Its implementation is
    // created on demand each time it is injected, unless its class carries a scope.
    @Binds
    abstract ReportDetailGroupieItemUseCase bindGroupieUseCase(ReportDetailGroupieItemUseCaseImpl useCase);

}
