/*
 * Declares the Dagger subcomponent that injects ReportFilterSourcesFragment. The @Binds method
 * contributes the subcomponent's Factory to the AndroidInjector factory map, keyed by the fragment
 * class. dagger.android looks the class up in that map on injection, builds a subcomponent from
 * the Factory, and injects the fragment's members through it.
 */
package com.nordetia.android.legacy.reports.detail.filters.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.reports.detail.filters.sources.ReportFilterSourcesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReportFilterFragmentModule_ProvideReportFilterSourcesFragmentInjector.ReportFilterSourcesFragmentSubcomponent.class)
public abstract class ReportFilterFragmentModule_ProvideReportFilterSourcesFragmentInjector {
  /**
   * The private constructor blocks instantiation; Dagger reads only the annotations and the
   * abstract binding method.
   */
  private ReportFilterFragmentModule_ProvideReportFilterSourcesFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ReportFilterSourcesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportFilterSourcesFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent()
  public interface ReportFilterSourcesFragmentSubcomponent extends AndroidInjector<ReportFilterSourcesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportFilterSourcesFragment> {}
  }
}
