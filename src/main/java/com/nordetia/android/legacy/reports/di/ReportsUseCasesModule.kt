/*
 * Dagger module that binds ReportsUtilityBarUseCaseImpl to ReportsUtilityBarUseCase, so injecting
 * the interface supplies the Impl, which Dagger must itself be able to construct.
 */
package com.nordetia.android.legacy.reports.di

import com.nordetia.android.legacy.reports.list.filter.usecases.utilitybar.ReportsUtilityBarUseCase
import com.nordetia.android.legacy.reports.list.filter.usecases.utilitybar.ReportsUtilityBarUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
abstract class ReportsUseCasesModule {
    @Binds
    abstract fun bindUtilityBarUseCase(useCase: ReportsUtilityBarUseCaseImpl): ReportsUtilityBarUseCase
}
