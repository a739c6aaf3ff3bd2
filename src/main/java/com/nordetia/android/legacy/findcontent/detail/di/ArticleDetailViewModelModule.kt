/*
 * Dagger module that binds the ArticleDetailRepository interface to ArticleDetailRepositoryImpl,
 * so any injection of the interface receives that implementation.
 */
package com.nordetia.android.legacy.findcontent.detail.di

import com.nordetia.android.legacy.findcontent.detail.repository.ArticleDetailRepository
import com.nordetia.android.legacy.findcontent.detail.repository.ArticleDetailRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
abstract class ArticleDetailViewModelModule {

    @Binds
    abstract fun bindsArticleDetailRepository(
        repository: ArticleDetailRepositoryImpl
    ): ArticleDetailRepository
}
