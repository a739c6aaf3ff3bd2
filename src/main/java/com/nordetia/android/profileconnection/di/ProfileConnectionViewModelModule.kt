/*
 * Supplies the profile connection view model, its repository and an event subject to the
 * dependency graph, with the view model placed in a class-keyed map that a map-based factory can
 * read.
 */
package com.nordetia.android.profileconnection.di

import androidx.lifecycle.ViewModel

import com.nordetia.android.application.ViewModelKey
import com.nordetia.android.profileconnection.repository.ProfileConnectionRepository
import com.nordetia.android.profileconnection.repository.ProfileConnectionRepositoryImpl
import com.nordetia.android.profileconnection.viewmodel.ProfileConnectionViewModel
import com.nordetia.android.profileconnection.viewmodel.ProfileSessionEvent

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

@Module
internal abstract class ProfileConnectionViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ProfileConnectionViewModel::class)
    internal abstract fun bindProfileConnectionViewModel(profileConnectionViewModel: ProfileConnectionViewModel): ViewModel

    @Binds
    abstract fun bindRepository(repo: ProfileConnectionRepositoryImpl): ProfileConnectionRepository

    @Module
    companion object {
        /**
         * Unscoped, so every injection point gets its own new subject, which does not replay
         * events emitted before a subscriber arrives.
         */
        @JvmStatic
        @Provides
        internal fun provideEventSubject(): Subject<ProfileSessionEvent> = PublishSubject.create()
    }
}
