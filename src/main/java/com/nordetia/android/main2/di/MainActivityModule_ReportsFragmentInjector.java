/*
 * Declares the PerFragment subcomponent that injects ReportsFragment, with ReportsFragmentModule
 * as its only module, and registers its factory in the class-keyed Android injector map.
 */
package com.nordetia.android.main2.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.reports.list.di.ReportsFragmentModule;
import com.nordetia.android.reports.list.view.ReportsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_ReportsFragmentInjector.ReportsFragmentSubcomponent.class)
public abstract class MainActivityModule_ReportsFragmentInjector {

  private MainActivityModule_ReportsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ReportsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReportsFragmentSubcomponent.Factory builder);

  /**
   * Objects scoped PerFragment in ReportsFragmentModule are shared within one fragment's
   * subcomponent but not across fragments, since each injection builds a new subcomponent.
   */
  @PerFragment
  @Subcomponent(modules = ReportsFragmentModule.class)
  public interface ReportsFragmentSubcomponent extends AndroidInjector<ReportsFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportsFragment> {}
  }
}
