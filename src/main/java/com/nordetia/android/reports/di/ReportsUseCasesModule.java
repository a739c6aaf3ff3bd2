/*
 * Pulls in the common, list, detail and filter use-case modules and adds one binding of its own,
 * so a component that includes it can resolve every reports use case.
 */
package com.nordetia.android.reports.di;

import com.nordetia.android.reports.common.di.ReportsCommonUseCasesModule;
import com.nordetia.android.reports.detail.di.ReportDetailUseCasesModule;
import com.nordetia.android.reports.detail.filters.di.ReportFilterUseCaseModule;
import com.nordetia.android.reports.list.di.ReportListUseCasesModule;
import com.nordetia.android.reports.list.filter.usecases.utilitybar.ReportsUtilityBarUseCase;
import com.nordetia.android.reports.list.filter.usecases.utilitybar.ReportsUtilityBarUseCaseImpl;

import dagger.Binds;
import dagger.Module;

@Module(includes = {
        ReportsCommonUseCasesModule.class,
        ReportListUseCasesModule.class,
        ReportDetailUseCasesModule.class,
        ReportFilterUseCaseModule.class
})
public abstract class ReportsUseCasesModule {
    // @Binds generates no factory method; wherever ReportsUtilityBarUseCase is requested, Dagger
    // supplies ReportsUtilityBarUseCaseImpl, which Dagger must be able to construct or obtain from
    // another binding.
    @Binds
    abstract ReportsUtilityBarUseCase bindUtilityBarUseCase(ReportsUtilityBarUseCaseImpl useCase);
}
