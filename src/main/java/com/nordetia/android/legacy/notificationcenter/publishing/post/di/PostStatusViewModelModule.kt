/*
 * Dagger module that supplies PostStatusDetailRepoImpl wherever PostStatusDetailRepository is
 * injected.
 */
package com.nordetia.android.legacy.notificationcenter.publishing.post.di

import com.nordetia.android.legacy.notificationcenter.publishing.post.repository.PostStatusDetailRepoImpl
import com.nordetia.android.legacy.notificationcenter.publishing.post.repository.PostStatusDetailRepository
import dagger.Binds

@dagger.Module
abstract class PostStatusViewModelModule {

    @Binds
    abstract fun bindRepository(repo: PostStatusDetailRepoImpl): PostStatusDetailRepository
}
