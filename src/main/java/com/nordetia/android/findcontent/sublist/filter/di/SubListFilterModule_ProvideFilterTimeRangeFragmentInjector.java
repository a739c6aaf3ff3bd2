package com.nordetia.android.findcontent.sublist.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.findcontent.sublist.filter.general.timerange.view.SubListFilterTimeRangeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with its subcomponent, in the scope of a
 * {@link SubListFilterTimeRangeFragment} instance. Any injectable dependency
 * in the graph of this module will have access to:
 *
 * - the {@link SubListFilterTimeRangeFragment} instance.
 */
@dagger.Module(subcomponents = SubListFilterModule_ProvideFilterTimeRangeFragmentInjector.SubListFilterTimeRangeFragmentSubcomponent.class)
public abstract class SubListFilterModule_ProvideFilterTimeRangeFragmentInjector {
  private SubListFilterModule_ProvideFilterTimeRangeFragmentInjector() {}

  /**
   * Registers the time range fragment's factory in the class-keyed map; without this entry
   * injecting that fragment fails at runtime with no factory found.
   */
  @Binds
  @IntoMap
  @ClassKey(SubListFilterTimeRangeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubListFilterTimeRangeFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent per time range fragment, so PerFragment bindings are not reused across
   * instances.
   */
  @PerFragment
  @Subcomponent
  public interface SubListFilterTimeRangeFragmentSubcomponent extends AndroidInjector<SubListFilterTimeRangeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubListFilterTimeRangeFragment> {}
  }
}
