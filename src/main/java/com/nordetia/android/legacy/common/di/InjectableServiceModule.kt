/*
 * Dagger module that exposes the bound Service as its Context within the PerService scope.
 */
package com.nordetia.android.legacy.common.di

import android.app.Service
import android.content.Context
import com.nordetia.android.core.application.PerService
import dagger.Binds
import dagger.Module

@Module
abstract class InjectableServiceModule {
    @Binds
    @PerService
    abstract fun serviceContext(service: Service): Context
}
