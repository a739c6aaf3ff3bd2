/*
 * Registers the post status ViewModel with Dagger, binds the repository interface to its
 * implementation, and provides the channel that carries UI events.
 */
package com.nordetia.android.notificationcenter.view.publishing.post.di

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.nordetia.android.application.ViewModelKey
import com.nordetia.android.common.livedata.SingleLiveEvent
import com.nordetia.android.notificationcenter.view.publishing.UIEvents
import com.nordetia.android.notificationcenter.view.publishing.post.repository.PostStatusDetailRepoImpl
import com.nordetia.android.notificationcenter.view.publishing.post.repository.PostStatusDetailRepository
import com.nordetia.android.notificationcenter.view.publishing.post.viewmodel.PostStatusViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import kotlin.jvm.JvmStatic

@Module
abstract class PostStatusViewModelModule {
    /**
     * The ViewModelKey puts this binding into a multibound map keyed by PostStatusViewModel's
     * class, so a map-based factory can look the view model up by its class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PostStatusViewModel::class)
    internal abstract fun bindPostStatusViewModel(postStatusViewModel: PostStatusViewModel): ViewModel

    @Binds
    abstract fun bindRepository(repo: PostStatusDetailRepoImpl): PostStatusDetailRepository

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideUIEventsLiveData(): MutableLiveData<UIEvents> {
            // Callers see this as a MutableLiveData, but it is a SingleLiveEvent. The provider has
            // no scope, so each injection point gets its own instance.
            return SingleLiveEvent()
        }
    }
}
