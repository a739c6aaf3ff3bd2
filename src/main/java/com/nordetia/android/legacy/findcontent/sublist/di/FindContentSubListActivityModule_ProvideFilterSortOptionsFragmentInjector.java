/*
 * Connects SubListFilterSortOptionsFragment to dagger.android injection. A subcomponent for the
 * fragment is declared here. Its Factory is bound into a class-keyed map of
 * AndroidInjector.Factory entries, so the fragment is injected by looking up its own class. An
 * injector that has no entry for that class cannot inject the fragment through this route.
 */
package com.nordetia.android.legacy.findcontent.sublist.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.findcontent.sublist.filter.general.sort.view.SubListFilterSortOptionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = 
        FindContentSubListActivityModule_ProvideFilterSortOptionsFragmentInjector.SubListFilterSortOptionsFragmentSubcomponent.class
)
public abstract class FindContentSubListActivityModule_ProvideFilterSortOptionsFragmentInjector {
  /**
   * The private constructor stops anyone from creating the module; Dagger only reads its abstract
   * binding.
   */
  private FindContentSubListActivityModule_ProvideFilterSortOptionsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SubListFilterSortOptionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubListFilterSortOptionsFragmentSubcomponent.Factory builder);

  /**
   * Carries the PerFragment scope, so scoped objects last as long as this subcomponent.
   */
  @PerFragment
  @Subcomponent
  public interface SubListFilterSortOptionsFragmentSubcomponent extends AndroidInjector<SubListFilterSortOptionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubListFilterSortOptionsFragment> {}
  }
}
