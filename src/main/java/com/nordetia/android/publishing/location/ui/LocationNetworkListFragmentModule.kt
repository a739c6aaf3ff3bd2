/*
 * Dagger module that only includes InjectableSupportFragmentModule and adds no bindings of its
 * own.
 */
package com.nordetia.android.publishing.location.ui

import com.nordetia.android.common.di.InjectableSupportFragmentModule
import dagger.Module

@Module(
    includes = [
        InjectableSupportFragmentModule::class
    ]
)
abstract class LocationNetworkListFragmentModule
