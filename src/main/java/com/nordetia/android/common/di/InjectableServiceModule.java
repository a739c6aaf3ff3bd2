/*
 * Dagger module that exposes the bound Service as the Context for its service-scoped graph.
 */
package com.nordetia.android.common.di;

import android.app.Service;
import android.content.Context;

import com.nordetia.android.application.PerService;

import dagger.Binds;

@dagger.Module
public abstract class InjectableServiceModule {

    @PerService
    @Binds
    abstract Context serviceContext(Service service);

}
