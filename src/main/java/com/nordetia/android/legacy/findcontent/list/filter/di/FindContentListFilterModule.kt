/*
 * Enables Dagger injection for the five list-filter fragments: the digest, sub-category and
 * time-range filters, plus the general and sort-option bottom sheets. Each
 * @ContributesAndroidInjector method makes Dagger generate a subcomponent that injects one
 * fragment type. @PerFragment gives that subcomponent a scope, so bindings with that scope are
 * shared within one fragment instance and are not reused between fragments.
 */
package com.nordetia.android.legacy.findcontent.list.filter.di

import com.nordetia.android.core.application.PerFragment
import com.nordetia.android.legacy.findcontent.list.filter.general.digest.view.ListFilterDigestFragment
import com.nordetia.android.legacy.findcontent.list.filter.general.subcategory.view.ListFilterSubCategoriesFragment
import com.nordetia.android.legacy.findcontent.list.filter.general.timerange.view.ListFilterTimeRangeFragment
import com.nordetia.android.legacy.findcontent.list.filter.general.view.ListFilterGeneralBottomSheetFragment
import com.nordetia.android.legacy.findcontent.list.filter.sort.view.ListFilterSortOptionsBottomSheetFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FindContentListFilterModule {
    
    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideFilterDigestFragmentInjector(): ListFilterDigestFragment
    
    /**
     * Covers the general filter bottom sheet.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideFilterGeneralBottomSheetFragmentInjector(): ListFilterGeneralBottomSheetFragment
    
    /**
     * Covers the sort-options bottom sheet.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideSortOptionsBottomSheetFragmentInjector(): ListFilterSortOptionsBottomSheetFragment
    
    /**
     * Covers the sub-category filter fragment.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideSubCategoriesFragmentInjector(): ListFilterSubCategoriesFragment
    
    /**
     * Covers the time-range filter fragment.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideTimeRangeFragmentInjector(): ListFilterTimeRangeFragment
}
