/*
 * Dagger module that binds ReportsFirstUseRepoImpl to ReportsFirstUseRepository; the Impl's
 * @Inject constructor supplies its SharedPreferences and VersioningManager.
 */
package com.nordetia.android.legacy.reports.firstuse.di

import com.nordetia.android.legacy.reports.firstuse.repository.ReportsFirstUseRepoImpl
import com.nordetia.android.legacy.reports.firstuse.repository.ReportsFirstUseRepository

import dagger.Binds
import dagger.Module

@Module
abstract class ReportsFirstUseModule {

    @Binds
    abstract fun bindsFirstUserRepository(repository: ReportsFirstUseRepoImpl): ReportsFirstUseRepository
}
