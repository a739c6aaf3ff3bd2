/*
 * Groups the report list and report detail ViewModel modules, so one Dagger include brings in both
 * sets of bindings.
 */
package com.nordetia.android.legacy.reports.di

import com.nordetia.android.legacy.reports.detail.di.ReportDetailViewModelModule
import com.nordetia.android.legacy.reports.list.di.ReportsListViewModelModule
import dagger.Module

@Module(includes = [
    ReportsListViewModelModule::class,
    ReportDetailViewModelModule::class
])
abstract class ReportsViewModelModule
