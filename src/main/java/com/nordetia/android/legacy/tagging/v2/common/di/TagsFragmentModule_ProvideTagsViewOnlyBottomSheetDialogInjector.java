/*
 * Registers a Dagger Android subcomponent for TagsViewOnlyBottomSheetFragment, keyed by that
 * fragment's class in the injector-factory map. A lookup by the class returns the subcomponent
 * factory, and bindings scoped with PerFragment are shared within each injector it builds.
 */
package com.nordetia.android.legacy.tagging.v2.common.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.tagging.v2.viewonly.view.TagsViewOnlyBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TagsFragmentModule_ProvideTagsViewOnlyBottomSheetDialogInjector.TagsViewOnlyBottomSheetFragmentSubcomponent.class)
public abstract class TagsFragmentModule_ProvideTagsViewOnlyBottomSheetDialogInjector {
  private TagsFragmentModule_ProvideTagsViewOnlyBottomSheetDialogInjector() {}

  /**
   * A class may appear under only one ClassKey in this map, and Dagger rejects a second binding
   * with the same key.
   */
  @Binds
  @IntoMap
  @ClassKey(TagsViewOnlyBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TagsViewOnlyBottomSheetFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface TagsViewOnlyBottomSheetFragmentSubcomponent extends AndroidInjector<TagsViewOnlyBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TagsViewOnlyBottomSheetFragment> {}
  }
}
