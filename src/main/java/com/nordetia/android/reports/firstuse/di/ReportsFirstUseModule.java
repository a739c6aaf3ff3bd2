/*
 * Binds ReportsFirstUseRepository to ReportsFirstUseRepoImpl, so any injection site asking for the
 * interface receives that implementation.
 */
package com.nordetia.android.reports.firstuse.di;

import com.nordetia.android.reports.firstuse.repository.ReportsFirstUseRepoImpl;
import com.nordetia.android.reports.firstuse.repository.ReportsFirstUseRepository;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReportsFirstUseModule {
    @Binds
    abstract ReportsFirstUseRepository bindsFirstUserRepository(ReportsFirstUseRepoImpl impl);
}
