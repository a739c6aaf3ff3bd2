/*
 * Gathers the view-model binding modules for article detail, the list, the list filters and the
 * sub-list filters into one Dagger module.
 */
package com.nordetia.android.legacy.findcontent.di

import com.nordetia.android.legacy.findcontent.detail.di.ArticleDetailViewModelModule
import com.nordetia.android.legacy.findcontent.list.di.ListViewModelModule
import com.nordetia.android.legacy.findcontent.list.filter.di.ListFilterViewModelModule
import com.nordetia.android.legacy.findcontent.sublist.filter.di.SubListFilterViewModelModule

import dagger.Module

/**
 * A component that includes this module gets every binding from the four modules below.
 */
@Module(
    includes = [
        ArticleDetailViewModelModule::class,
        ListViewModelModule::class,
        ListFilterViewModelModule::class,
        SubListFilterViewModelModule::class,
    ],
)
abstract class FindContentViewModelModule
