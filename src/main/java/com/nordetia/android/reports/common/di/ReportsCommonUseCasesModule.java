/*
 * Maps four reports use-case interfaces to their implementations with @Binds. For example, a class
 * that injects ReportIconsUseCase receives a ReportIconsUseCaseImpl. None of the methods has a
 * body, and none is scoped here, so each implementation must be providable elsewhere in the graph.
 */
package com.nordetia.android.reports.common.di;

import com.nordetia.android.reports.common.repository.usecase.ReportMapperUseCase;
import com.nordetia.android.reports.common.repository.usecase.ReportMapperUseCaseImpl;
import com.nordetia.android.reports.common.repository.usecase.ReportsCacheMetaDataUseCase;
import com.nordetia.android.reports.common.repository.usecase.ReportsCacheMetaDataUseCaseImpl;
import com.nordetia.android.reports.common.usecases.icons.ReportIconsUseCase;
import com.nordetia.android.reports.common.usecases.icons.ReportIconsUseCaseImpl;
import com.nordetia.android.reports.common.usecases.localization.ReportLocalizationUseCase;
import com.nordetia.android.reports.common.usecases.localization.ReportLocalizationUseCaseImpl;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReportsCommonUseCasesModule {

    @Binds
    abstract ReportMapperUseCase bindReportMapperUseCase(ReportMapperUseCaseImpl useCase);

    /**
     * The method name says cache while the bound types are ReportsCacheMetaDataUseCase and
     * ReportsCacheMetaDataUseCaseImpl. Only the types matter for resolving the binding.
     */
    @Binds
    abstract ReportsCacheMetaDataUseCase bindReportsCacheUseCase(ReportsCacheMetaDataUseCaseImpl useCase);

    @Binds
    abstract ReportIconsUseCase bindReportsIconsUseCase(ReportIconsUseCaseImpl useCase);

    /**
     * The method name mentions translations, but the binding is for ReportLocalizationUseCase.
     * Only the parameter and return types determine what is bound.
     */
    @Binds
    abstract ReportLocalizationUseCase bindReportsTranslationsUseCase(ReportLocalizationUseCaseImpl useCase);

}
