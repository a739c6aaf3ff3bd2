/*
 * Registers a Dagger Android subcomponent for TagSelectionBottomSheetFragment, keyed by that
 * fragment's class in the injector-factory map. A lookup by the class returns the subcomponent
 * factory, and bindings scoped with PerFragment are shared within each injector it builds.
 */
package com.nordetia.android.legacy.tagging.v2.common.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.tagging.v2.selectable.view.TagSelectionBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TagsFragmentModule_ProvideTagsBottomSheetDialogInjector.TagSelectionBottomSheetFragmentSubcomponent.class)
public abstract class TagsFragmentModule_ProvideTagsBottomSheetDialogInjector {
  private TagsFragmentModule_ProvideTagsBottomSheetDialogInjector() {}

  /**
   * A class may appear under only one ClassKey in this map, and Dagger rejects a second binding
   * with the same key.
   */
  @Binds
  @IntoMap
  @ClassKey(TagSelectionBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TagSelectionBottomSheetFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface TagSelectionBottomSheetFragmentSubcomponent extends AndroidInjector<TagSelectionBottomSheetFragment> {
  @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TagSelectionBottomSheetFragment> {}
  }
}
