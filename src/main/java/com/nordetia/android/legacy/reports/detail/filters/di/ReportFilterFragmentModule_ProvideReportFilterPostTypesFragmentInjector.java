/*
 * Declares the Dagger subcomponent that injects ReportFilterPostTypesFragment. The @Binds method
 * contributes the subcomponent's Factory to the AndroidInjector factory map, keyed by the fragment
 * class. dagger.android looks the class up in that map on injection, builds a subcomponent from
 * the Factory, and injects the fragment through it.
 */
package com.nordetia.android.legacy.reports.detail.filters.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.reports.detail.filters.posttypes.view.ReportFilterPostTypesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReportFilterFragmentModule_ProvideReportFilterPostTypesFragmentInjector.ReportFilterPostTypesFragmentSubcomponent.class)
public abstract class ReportFilterFragmentModule_ProvideReportFilterPostTypesFragmentInjector {
  /**
   * The private constructor blocks instantiation; Dagger reads only the annotations and the
   * abstract binding method.
   */
  private ReportFilterFragmentModule_ProvideReportFilterPostTypesFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ReportFilterPostTypesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportFilterPostTypesFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent()
  public interface ReportFilterPostTypesFragmentSubcomponent extends AndroidInjector<ReportFilterPostTypesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportFilterPostTypesFragment> {}
  }
}
