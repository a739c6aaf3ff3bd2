/*
 * Empty module that only pulls in the shared support-fragment bindings.
 */
package com.nordetia.android.search.di

import com.nordetia.android.common.di.InjectableSupportFragmentModule
import dagger.Module

@Module(includes = [InjectableSupportFragmentModule::class])
class TwitterSearchFragmentModule
