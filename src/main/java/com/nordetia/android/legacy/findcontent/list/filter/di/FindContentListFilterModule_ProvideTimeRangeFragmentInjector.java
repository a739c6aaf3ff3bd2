/*
 * Lets a ListFilterTimeRangeFragment receive its dependencies. The module declares a subcomponent
 * for that fragment and binds the subcomponent's factory into the class-keyed map of injector
 * factories. The dispatching injector selects this entry by the fragment's class.
 */
package com.nordetia.android.legacy.findcontent.list.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.findcontent.list.filter.general.timerange.view.ListFilterTimeRangeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {FindContentListFilterModule_ProvideTimeRangeFragmentInjector.ListFilterTimeRangeFragmentSubcomponent.class})
public abstract class FindContentListFilterModule_ProvideTimeRangeFragmentInjector {
  private FindContentListFilterModule_ProvideTimeRangeFragmentInjector() {}

  // A second entry under the same class key would clash in the map, so each fragment class is
  // bound once.
  @Binds
  @IntoMap
  @ClassKey(ListFilterTimeRangeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ListFilterTimeRangeFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface ListFilterTimeRangeFragmentSubcomponent extends AndroidInjector<ListFilterTimeRangeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListFilterTimeRangeFragment> {}
  }
}
