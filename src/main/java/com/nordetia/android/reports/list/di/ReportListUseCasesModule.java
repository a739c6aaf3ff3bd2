/*
 * Binds the report list's two use-case interfaces to their implementations, so injecting either
 * interface yields the matching Impl class.
 */
package com.nordetia.android.reports.list.di;

import com.nordetia.android.reports.list.repository.usecases.ReportListUseCase;
import com.nordetia.android.reports.list.repository.usecases.ReportListUseCaseImpl;
import com.nordetia.android.reports.list.viewmodel.usecases.viewstate.ReportListViewStateUseCase;
import com.nordetia.android.reports.list.viewmodel.usecases.viewstate.ReportListViewStateUseCaseImpl;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReportListUseCasesModule {
    @Binds
    abstract ReportListUseCase bindListUseCase(ReportListUseCaseImpl useCase);

    /**
     * Dagger matches this binding by its return type, not by the method name.
     */
    @Binds
    abstract ReportListViewStateUseCase bindReportsViewStateUseCase(ReportListViewStateUseCaseImpl useCase);
}
