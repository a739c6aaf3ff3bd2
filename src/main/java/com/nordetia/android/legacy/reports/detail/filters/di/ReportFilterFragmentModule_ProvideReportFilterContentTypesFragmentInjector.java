/*
 * Declares the Dagger subcomponent that injects ReportFilterContentTypesFragment. The @Binds
 * method contributes the subcomponent's Factory to the AndroidInjector factory map, keyed by the
 * fragment class. dagger.android reads that map when the fragment is injected, creates a
 * subcomponent from the Factory, and injects the fragment's members through it.
 */
package com.nordetia.android.legacy.reports.detail.filters.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.reports.detail.filters.contenttypes.view.ReportFilterContentTypesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReportFilterFragmentModule_ProvideReportFilterContentTypesFragmentInjector.ReportFilterContentTypesFragmentSubcomponent.class)
public abstract class ReportFilterFragmentModule_ProvideReportFilterContentTypesFragmentInjector {
  /**
   * The private constructor blocks instantiation; Dagger reads only the annotations and the
   * abstract binding method.
   */
  private ReportFilterFragmentModule_ProvideReportFilterContentTypesFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ReportFilterContentTypesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportFilterContentTypesFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent()
  public interface ReportFilterContentTypesFragmentSubcomponent extends AndroidInjector<ReportFilterContentTypesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportFilterContentTypesFragment> {}
  }
}
