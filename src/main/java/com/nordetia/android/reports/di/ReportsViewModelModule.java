/*
 * Combines the list and detail view-model modules, so including it contributes both screens'
 * view-model bindings to a component.
 */
package com.nordetia.android.reports.di;

import com.nordetia.android.reports.detail.di.ReportDetailViewModelModule;
import com.nordetia.android.reports.list.di.ReportsListViewModelModule;

import dagger.Module;

@Module(includes = {
        ReportsListViewModelModule.class,
        ReportDetailViewModelModule.class,
})
public abstract class ReportsViewModelModule {
}
