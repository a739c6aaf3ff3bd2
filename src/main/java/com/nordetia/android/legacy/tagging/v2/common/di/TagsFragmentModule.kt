/*
 * Declares Dagger Android injector subcomponents for the selectable and view-only tag bottom sheet
 * fragments, so each can be injected through the generated AndroidInjector.
 */
package com.nordetia.android.legacy.tagging.v2.common.di

import com.nordetia.android.core.application.PerFragment
import com.nordetia.android.legacy.tagging.v2.selectable.view.TagSelectionBottomSheetFragment
import com.nordetia.android.legacy.tagging.v2.viewonly.view.TagsViewOnlyBottomSheetFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TagsFragmentModule {

    /**
     * Despite the provide prefix, these methods only mark injection targets, and Dagger generates
     * their implementation.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideTagsBottomSheetDialogInjector(): TagSelectionBottomSheetFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun provideTagsViewOnlyBottomSheetDialogInjector(): TagsViewOnlyBottomSheetFragment
}
