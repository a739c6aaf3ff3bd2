package com.nordetia.android.findcontent.sublist.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.findcontent.sublist.filter.general.sort.view.SubListFilterSortOptionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with its subcomponent, in the scope of a
 * {@link SubListFilterSortOptionsFragment} instance. Any injectable dependency
 * in the graph of this module will have access to:
 *
 * - the {@link SubListFilterSortOptionsFragment} instance.
 */
@dagger.Module(subcomponents = SubListFilterModule_ProvideFilterSortOptionsFragmentInjector.SubListFilterSortOptionsFragmentSubcomponent.class)
public abstract class SubListFilterModule_ProvideFilterSortOptionsFragmentInjector {
  private SubListFilterModule_ProvideFilterSortOptionsFragmentInjector() {}

  /**
   * Registers the factory keyed by the sort options fragment class, the key used when that
   * fragment requests injection; duplicate keys fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(SubListFilterSortOptionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubListFilterSortOptionsFragmentSubcomponent.Factory builder);

  /**
   * Bindings scoped PerFragment here live once per sort options fragment, matching the scope
   * declared in the parent module.
   */
  @PerFragment
  @Subcomponent
  public interface SubListFilterSortOptionsFragmentSubcomponent extends AndroidInjector<SubListFilterSortOptionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubListFilterSortOptionsFragment> {}
  }
}
