/*
 * Binds the post-status detail repository interface to its implementation and supplies the UI
 * event channel for injection. Both bindings are unscoped here, so a new SingleLiveEvent is
 * created each time MutableLiveData<UIEvents> is injected.
 */
package com.nordetia.android.notificationcenter.ui.publishing.post.di

import androidx.lifecycle.MutableLiveData
import com.nordetia.android.legacy.common.livedata.SingleLiveEvent
import com.nordetia.android.notificationcenter.ui.publishing.UIEvents
import com.nordetia.android.notificationcenter.ui.publishing.post.repository.PostStatusDetailRepoImpl
import com.nordetia.android.notificationcenter.ui.publishing.post.repository.PostStatusDetailRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class PostStatusViewModelModule {
    @Binds
    abstract fun bindRepository(repo: PostStatusDetailRepoImpl): PostStatusDetailRepository

    companion object {
        @Provides
        fun provideUIEventsLiveData(): MutableLiveData<UIEvents> {
            // A SingleLiveEvent is returned under the MutableLiveData type, so consumers see only
            // the MutableLiveData API.
            return SingleLiveEvent()
        }
    }
}
