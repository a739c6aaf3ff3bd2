/*
 * Registers ReportsFragment for dagger.android injection. It declares a @PerFragment subcomponent
 * and maps its factory under ReportsFragment.class, so the fragment can be injected by class
 * lookup.
 */
package com.nordetia.android.legacy.main2.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.reports.list.view.ReportsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainActivityModule_ReportsFragmentInjector.ReportsFragmentSubcomponent.class
)
public abstract class MainActivityModule_ReportsFragmentInjector {
  private MainActivityModule_ReportsFragmentInjector() {
  }

  /**
   * The installing component must also include this module, or the ReportsFragment key will be
   * absent from the injector map.
   */
  @Binds
  @IntoMap
  @ClassKey(ReportsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportsFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface ReportsFragmentSubcomponent extends AndroidInjector<ReportsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportsFragment> {
    }
  }
}
