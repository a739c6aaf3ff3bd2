/*
 * Registers SubListFilterTimeRangeFragment for dagger.android injection. The module owns a
 * PerFragment subcomponent. Its Factory is bound into a map of AndroidInjector factories under the
 * fragment's class. At injection time the fragment's class selects this factory, which creates the
 * subcomponent that injects the fragment.
 */
package com.nordetia.android.legacy.findcontent.sublist.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.findcontent.sublist.filter.general.timerange.view.SubListFilterTimeRangeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = 
        FindContentSubListActivityModule_ProvideFilterTimeRangeFragmentInjector.SubListFilterTimeRangeFragmentSubcomponent.class
)
public abstract class FindContentSubListActivityModule_ProvideFilterTimeRangeFragmentInjector {
  private FindContentSubListActivityModule_ProvideFilterTimeRangeFragmentInjector() {}

  /**
   * Binds rather than provides, so no new code runs here: the subcomponent Factory is simply
   * exposed as a wildcard AndroidInjector.Factory map value.
   */
  @Binds
  @IntoMap
  @ClassKey(SubListFilterTimeRangeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubListFilterTimeRangeFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface SubListFilterTimeRangeFragmentSubcomponent extends AndroidInjector<SubListFilterTimeRangeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubListFilterTimeRangeFragment> {}
  }
}
