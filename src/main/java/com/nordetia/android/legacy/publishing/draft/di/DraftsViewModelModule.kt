/*
 * Holds no bindings itself and only includes the drafts filter view model bindings.
 */
package com.nordetia.android.legacy.publishing.draft.di

import com.nordetia.android.legacy.publishing.draft.filter.di.DraftsFilterViewModelModule
import dagger.Module

@Module(includes = [DraftsFilterViewModelModule::class])
abstract class DraftsViewModelModule {
}
