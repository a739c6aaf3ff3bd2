/*
 * Bundles Android injection support with the service and broadcast receiver injector modules into
 * one module that others can include.
 */
package com.nordetia.android.core.application

import dagger.Module
import dagger.android.AndroidInjectionModule

@Module(includes = [
    AndroidInjectionModule::class,
    ServiceBuilderModule::class,
    BroadcastReceiverBuilderModule::class
])
interface AggregatorModule
