/*
 * Declares the Dagger subcomponent that injects ReportFilterPublishedStatusFragment. The @Binds
 * method contributes the subcomponent's Factory to the AndroidInjector factory map, keyed by the
 * fragment class. When the fragment is injected, dagger.android looks its class up in that map,
 * builds a subcomponent from the Factory, and injects the fragment's members through it.
 */
package com.nordetia.android.legacy.reports.detail.filters.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.reports.detail.filters.publishedstatus.view.ReportFilterPublishedStatusFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReportFilterFragmentModule_ProvideReportFilterPublishedStatusFragmentInjector.ReportFilterPublishedStatusFragmentSubcomponent.class)
public abstract class ReportFilterFragmentModule_ProvideReportFilterPublishedStatusFragmentInjector {
  /**
   * The private constructor blocks instantiation; Dagger reads only the annotations and the
   * abstract binding method.
   */
  private ReportFilterFragmentModule_ProvideReportFilterPublishedStatusFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ReportFilterPublishedStatusFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportFilterPublishedStatusFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent()
  public interface ReportFilterPublishedStatusFragmentSubcomponent extends AndroidInjector<ReportFilterPublishedStatusFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportFilterPublishedStatusFragment> {}
  }
}
