/*
 * Groups the selectable and view-only tag modules, so a component can install both by including
 * only this one.
 */
package com.nordetia.android.tagging.v2.common.di;

import com.nordetia.android.tagging.v2.selectable.di.TagSelectableModule;
import com.nordetia.android.tagging.v2.viewonly.di.TagsViewOnlyModule;

@dagger.Module(
        includes = {
                TagSelectableModule.class,
                TagsViewOnlyModule.class,
        }
)
public abstract class TagsFragmentModule {
}
