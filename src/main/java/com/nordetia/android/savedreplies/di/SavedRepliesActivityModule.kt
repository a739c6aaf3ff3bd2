/*
 * Dagger module that supplies a new SavedRepliesAdapter on every injection, because the provider
 * has no scope, and includes the shared injectable-activity bindings.
 */
package com.nordetia.android.savedreplies.di

import com.nordetia.android.common.di.InjectableActivityModule
import com.nordetia.android.savedreplies.SavedRepliesAdapter
import dagger.Module
import dagger.Provides

@Module(includes = [InjectableActivityModule::class])
class SavedRepliesActivityModule {
    @Provides
    fun provideSavedRepliesAdapter(): SavedRepliesAdapter {
        return SavedRepliesAdapter()
    }
}
