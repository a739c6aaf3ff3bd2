/*
 * Registers TagSelectionBottomSheetFragment with dagger.android's injector map. A fragment-scoped
 * subcomponent injects the fragment, and the subcomponent's factory is bound into a map keyed by
 * the fragment class.
 */
package com.nordetia.android.tagging.v2.selectable.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.tagging.v2.selectable.view.TagSelectionBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TagSelectableModule_ProvideTagsBottomSheetDialogInjector.TagSelectionBottomSheetFragmentSubcomponent.class)
public abstract class TagSelectableModule_ProvideTagsBottomSheetDialogInjector {
  private TagSelectableModule_ProvideTagsBottomSheetDialogInjector() {}

  /**
   * The class key lets the dispatching injector find this factory from the fragment's runtime
   * class. Dagger rejects a second binding under the same key as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(TagSelectionBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TagSelectionBottomSheetFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface TagSelectionBottomSheetFragmentSubcomponent
      extends AndroidInjector<TagSelectionBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TagSelectionBottomSheetFragment> {}
  }
}
