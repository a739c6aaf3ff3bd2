/*
 * Declares the subcomponent that injects ListFilterTimeRangeFragment and publishes its factory
 * into the AndroidInjector.Factory map keyed by that fragment class. A lookup by class yields this
 * factory, which builds the subcomponent for the given fragment and injects it.
 */
package com.nordetia.android.findcontent.list.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.findcontent.list.filter.general.timerange.view.ListFilterTimeRangeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FindContentListFilterModule_ProvideTimeRangeFragmentInjector.ListFilterTimeRangeFragmentSubcomponent.class)
public abstract class FindContentListFilterModule_ProvideTimeRangeFragmentInjector {
  private FindContentListFilterModule_ProvideTimeRangeFragmentInjector() {}

  /**
   * Dagger rejects a second map entry with the same class key, so ListFilterTimeRangeFragment may
   * be registered here only once.
   */
  @Binds
  @IntoMap
  @ClassKey(ListFilterTimeRangeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ListFilterTimeRangeFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface ListFilterTimeRangeFragmentSubcomponent extends AndroidInjector<ListFilterTimeRangeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ListFilterTimeRangeFragment> {}
  }
}
