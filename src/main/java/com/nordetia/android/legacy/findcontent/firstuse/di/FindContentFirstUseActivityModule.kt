/*
 * Dagger module for the two first-use category fragments; each @ContributesAndroidInjector method
 * makes Dagger generate an injector subcomponent with @PerFragment scope.
 */
package com.nordetia.android.legacy.findcontent.firstuse.di

import com.nordetia.android.core.application.PerFragment
import com.nordetia.android.legacy.findcontent.firstuse.customizecategories.view.CustomizeCategoriesFragment
import com.nordetia.android.legacy.findcontent.firstuse.selectcategories.view.SelectCategoriesFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The class is abstract and the methods have no bodies because Dagger generates the
 * implementations. A fragment type without a method here gets no injector from this module.
 */
@Module
abstract class FindContentFirstUseActivityModule {

    /**
     * Binds a provider for the [CustomizeCategoriesFragment]
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun customizeCategoriesFragmentInjector(): CustomizeCategoriesFragment

    /**
     * Binds a provider for the [SelectCategoriesFragment]
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun selectCategoriesFragmentInjector(): SelectCategoriesFragment
}
