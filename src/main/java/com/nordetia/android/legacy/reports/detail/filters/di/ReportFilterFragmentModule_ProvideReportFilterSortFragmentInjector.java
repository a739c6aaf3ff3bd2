/*
 * Declares the Dagger subcomponent that injects ReportFilterSortFragment. The @Binds method
 * contributes the subcomponent's Factory to the AndroidInjector factory map, keyed by the fragment
 * class. dagger.android looks the class up in that map on injection, builds a subcomponent from
 * the Factory, and injects the fragment through it.
 */
package com.nordetia.android.legacy.reports.detail.filters.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.reports.detail.filters.sort.view.ReportFilterSortFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReportFilterFragmentModule_ProvideReportFilterSortFragmentInjector.ReportFilterSortFragmentSubcomponent.class)
public abstract class ReportFilterFragmentModule_ProvideReportFilterSortFragmentInjector {
  /**
   * The private constructor blocks instantiation; Dagger reads only the annotations and the
   * abstract binding.
   */
  private ReportFilterFragmentModule_ProvideReportFilterSortFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ReportFilterSortFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportFilterSortFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent()
  public interface ReportFilterSortFragmentSubcomponent extends AndroidInjector<ReportFilterSortFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportFilterSortFragment> {}
  }
}
