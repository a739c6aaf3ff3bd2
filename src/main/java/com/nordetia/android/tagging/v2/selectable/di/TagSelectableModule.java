/*
 * Declares a Dagger module that requests a fragment-scoped injector for
 * TagSelectionBottomSheetFragment, so the fragment gets its dependencies from its own
 * subcomponent.
 */
package com.nordetia.android.tagging.v2.selectable.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.tagging.v2.selectable.view.TagSelectionBottomSheetFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class TagSelectableModule {

    @PerFragment
    @ContributesAndroidInjector
    abstract TagSelectionBottomSheetFragment provideTagsBottomSheetDialogInjector();
}
