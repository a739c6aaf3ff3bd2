/*
 * Tells Dagger which implementation serves each of four report-data use case interfaces, and
 * includes ReportsCommonModule so its bindings come along wherever this module is installed. The
 * @Binds methods are abstract and never called. Dagger reads each signature and answers requests
 * for the return type with the parameter type, so every Impl must itself be injectable.
 */
package com.nordetia.android.reports.detail.repository.usecases.reportdata.di;

import com.nordetia.android.reports.common.di.ReportsCommonModule;
import com.nordetia.android.reports.detail.repository.usecases.reportdata.ReportDataUseCase;
import com.nordetia.android.reports.detail.repository.usecases.reportdata.ReportDataUseCaseImpl;
import com.nordetia.android.reports.detail.repository.usecases.reportdata.filters.ReportDataFiltersUseCase;
import com.nordetia.android.reports.detail.repository.usecases.reportdata.filters.ReportDataFiltersUseCaseImpl;
import com.nordetia.android.reports.detail.repository.usecases.reportdata.subjects.ReportDataSubjectUseCase;
import com.nordetia.android.reports.detail.repository.usecases.reportdata.subjects.ReportDataSubjectUseCaseImpl;
import com.nordetia.android.reports.detail.repository.usecases.reportdata.tags.ReportDataTagsUseCase;
import com.nordetia.android.reports.detail.repository.usecases.reportdata.tags.ReportDataTagsUseCaseImpl;

import dagger.Binds;

@dagger.Module(includes = ReportsCommonModule.class)
public abstract class ReportDataUseCasesModule {
    @Binds
    abstract ReportDataSubjectUseCase bindSubjectsUseCase(ReportDataSubjectUseCaseImpl useCase);

    @Binds
    abstract ReportDataTagsUseCase bindTagsUseCase(ReportDataTagsUseCaseImpl useCase);

    @Binds
    abstract ReportDataFiltersUseCase bindFiltersUseCase(ReportDataFiltersUseCaseImpl useCase);

    /**
     * With this binding, code that asks for ReportDataUseCase reaches ReportDataUseCaseImpl's
     * factory, for example the repository factory's reportDataUseCaseProvider.
     */
    @Binds
    abstract ReportDataUseCase bindReportDataUseCase(ReportDataUseCaseImpl useCase);
}
