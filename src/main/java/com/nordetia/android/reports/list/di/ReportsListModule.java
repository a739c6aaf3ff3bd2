/*
 * Includes only the shared reports module, so list-screen consumers get the common bindings.
 */
package com.nordetia.android.reports.list.di;

import com.nordetia.android.reports.common.di.ReportsCommonModule;

import dagger.Module;

@Module(includes = {
        ReportsCommonModule.class
})
public abstract class ReportsListModule {
}
