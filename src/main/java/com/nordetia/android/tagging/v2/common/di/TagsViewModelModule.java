package com.nordetia.android.tagging.v2.common.di;

import com.nordetia.android.tagging.v2.selectable.di.TagSelectionViewModelModule;
import com.nordetia.android.tagging.v2.viewonly.di.TagsViewOnlyViewModelModule;

/**
 * Combines the selection and view-only view-model modules so a component including this gets both
 * sets of bindings.
 */
@dagger.Module(
        includes = {
                TagSelectionViewModelModule.class,
                TagsViewOnlyViewModelModule.class
        }
)
public abstract class TagsViewModelModule {
}
