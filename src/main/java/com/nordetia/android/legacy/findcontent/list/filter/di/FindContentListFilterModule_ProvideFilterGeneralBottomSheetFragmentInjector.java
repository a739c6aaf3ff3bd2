/*
 * Lets a ListFilterGeneralBottomSheetFragment receive its dependencies. The module names a
 * subcomponent for that fragment and binds the subcomponent's factory into the map of injector
 * factories under the fragment's class. On injection, the dispatching injector uses the fragment's
 * class as the key, creates a subcomponent, and injects the fragment.
 */
package com.nordetia.android.legacy.findcontent.list.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.findcontent.list.filter.general.view.ListFilterGeneralBottomSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {FindContentListFilterModule_ProvideFilterGeneralBottomSheetFragmentInjector.ListFilterGeneralBottomSheetFragmentSubcomponent.class})
public abstract class FindContentListFilterModule_ProvideFilterGeneralBottomSheetFragmentInjector {
  private FindContentListFilterModule_ProvideFilterGeneralBottomSheetFragmentInjector() {}

  // The class key must match the runtime class of the fragment being injected, or the lookup finds
  // no factory.
  @Binds
  @IntoMap
  @ClassKey(ListFilterGeneralBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ListFilterGeneralBottomSheetFragmentSubcomponent.Factory builder);

  // PerFragment scope ties scoped bindings to this one subcomponent instance.
  @PerFragment
  @Subcomponent
  public interface ListFilterGeneralBottomSheetFragmentSubcomponent extends AndroidInjector<ListFilterGeneralBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListFilterGeneralBottomSheetFragment> {}
  }
}
