/*
 * Lets a ListFilterSortOptionsBottomSheetFragment receive its dependencies. The module declares a
 * subcomponent for that fragment and places the subcomponent's factory into the class-keyed map
 * that the dispatching injector reads. Each injection request for the fragment goes through that
 * factory to create a subcomponent and fill the fragment's members.
 */
package com.nordetia.android.legacy.findcontent.list.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.findcontent.list.filter.sort.view.ListFilterSortOptionsBottomSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {FindContentListFilterModule_ProvideSortOptionsBottomSheetFragmentInjector.ListFilterSortOptionsBottomSheetFragmentSubcomponent.class})
public abstract class FindContentListFilterModule_ProvideSortOptionsBottomSheetFragmentInjector {
  // Not meant to be instantiated; only the abstract binding and nested types are used.
  private FindContentListFilterModule_ProvideSortOptionsBottomSheetFragmentInjector() {}

  // The binding adds the factory to the shared multibound map instead of exposing it as a separate
  // binding.
  @Binds
  @IntoMap
  @ClassKey(ListFilterSortOptionsBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ListFilterSortOptionsBottomSheetFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface ListFilterSortOptionsBottomSheetFragmentSubcomponent extends AndroidInjector<ListFilterSortOptionsBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListFilterSortOptionsBottomSheetFragment> {}
  }
}
