/*
 * Bundles the first-use, list and reports use-case modules, so a component only needs to include
 * this one module.
 */
package com.nordetia.android.reports.di;

import com.nordetia.android.reports.firstuse.di.ReportsFirstUseModule;
import com.nordetia.android.reports.list.di.ReportsListModule;

import dagger.Module;

@Module(includes = {
        ReportsFirstUseModule.class,
        ReportsListModule.class,
        ReportsUseCasesModule.class
})
public abstract class ReportsModule {
}
