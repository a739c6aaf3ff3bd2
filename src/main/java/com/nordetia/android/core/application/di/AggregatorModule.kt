/*
 * Groups the Android injection support module with the service injector bindings into one Dagger
 * module.
 */
package com.nordetia.android.core.application.di

import dagger.Module
import dagger.android.AndroidInjectionModule

@Module(
    includes = [
        AndroidInjectionModule::class,
        ServiceBuilderModule::class
    ]
)
interface AggregatorModule
