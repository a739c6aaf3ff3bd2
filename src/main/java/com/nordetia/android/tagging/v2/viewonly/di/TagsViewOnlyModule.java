package com.nordetia.android.tagging.v2.viewonly.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.tagging.v2.viewonly.view.TagsViewOnlyBottomSheetFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Annotation-based Dagger module that connects a {@link TagsViewOnlyBottomSheetFragment} with a generated Dagger
 * injector.
 */
@Module
public abstract class TagsViewOnlyModule {

    /**
     * Scoped per fragment, so objects marked with the same scope are shared within one fragment's
     * injection and not across fragments.
     */
    @PerFragment
    @ContributesAndroidInjector()
    abstract TagsViewOnlyBottomSheetFragment provideTagsViewOnlyBottomSheetDialogInjector();

}
