/*
 * Dagger bindings that map repository interfaces to implementations, so code that injects an
 * interface receives the bound class. FirstUseRepository backs three interfaces: base first-use,
 * customize categories and select categories. Whether they share one instance depends on that
 * class's scope. The find-content first-use interface is bound separately to its own
 * implementation.
 */
package com.nordetia.android.legacy.findcontent.firstuse.di

import com.nordetia.android.legacy.findcontent.firstuse.customizecategories.repository.CustomizeCategoriesRepository
import com.nordetia.android.legacy.findcontent.firstuse.repository.BaseFirstUseRepository
import com.nordetia.android.legacy.findcontent.firstuse.repository.FindContentFirstUseRepository
import com.nordetia.android.legacy.findcontent.firstuse.repository.FindContentFirstUseRepositoryImpl
import com.nordetia.android.legacy.findcontent.firstuse.repository.FirstUseRepository
import com.nordetia.android.legacy.findcontent.firstuse.selectcategories.repository.SelectCategoriesRepository

import dagger.Binds
import dagger.Module

@Module
internal abstract class FirstUseModule {

    @Binds
    abstract fun bindsBaseFirstUseRepository(repository: FirstUseRepository): BaseFirstUseRepository

    @Binds
    abstract fun bindsCustomizeCategoriesRepository(repository: FirstUseRepository): CustomizeCategoriesRepository

    @Binds
    abstract fun bindsFindContentFirstUseRepository(repository: FindContentFirstUseRepositoryImpl): FindContentFirstUseRepository

    @Binds
    abstract fun bindsSelectCategoriesRepository(repository: FirstUseRepository): SelectCategoriesRepository
}
