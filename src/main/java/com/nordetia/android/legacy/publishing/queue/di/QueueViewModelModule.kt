/*
 * Adds no bindings itself; installing it brings in QueueFilterViewModelModule's ViewModel map
 * entry.
 */
package com.nordetia.android.legacy.publishing.queue.di

import com.nordetia.android.legacy.publishing.queue.filter.di.QueueFilterViewModelModule
import dagger.Module

@Module(includes = [QueueFilterViewModelModule::class])
abstract class QueueViewModelModule
