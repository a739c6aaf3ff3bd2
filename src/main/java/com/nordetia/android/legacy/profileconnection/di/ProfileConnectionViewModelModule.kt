/*
 * Dagger bindings for the profile-connection screen: requests for ProfileConnectionRepository
 * receive ProfileConnectionRepositoryImpl, and each Subject<ProfileSessionEvent> request gets a
 * new PublishSubject.
 */
package com.nordetia.android.legacy.profileconnection.di

import com.nordetia.android.legacy.profileconnection.repository.ProfileConnectionRepository
import com.nordetia.android.legacy.profileconnection.repository.ProfileConnectionRepositoryImpl
import com.nordetia.android.legacy.profileconnection.viewmodel.ProfileSessionEvent
import dagger.Binds
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import kotlin.jvm.JvmStatic

@Module
internal abstract class ProfileConnectionViewModelModule {

    @Binds
    abstract fun bindRepository(repo: ProfileConnectionRepositoryImpl): ProfileConnectionRepository

    companion object {
        @Provides
        @JvmStatic
        internal fun provideEventSubject(): Subject<ProfileSessionEvent> {
            // A PublishSubject replays nothing, so events emitted before a subscriber attaches are
            // not delivered to it.
            return PublishSubject.create()
        }
    }
}
