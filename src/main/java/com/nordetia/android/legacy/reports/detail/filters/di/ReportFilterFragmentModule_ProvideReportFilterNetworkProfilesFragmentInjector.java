/*
 * Declares the Dagger subcomponent that injects ReportFilterProfilesFragment. The @Binds method
 * adds the subcomponent's Factory to the AndroidInjector factory map under that fragment's class,
 * which is the key used for lookup. dagger.android fetches the Factory from the map on injection
 * and builds a subcomponent to inject the fragment.
 */
package com.nordetia.android.legacy.reports.detail.filters.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.reports.detail.filters.profiles.view.ReportFilterProfilesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReportFilterFragmentModule_ProvideReportFilterNetworkProfilesFragmentInjector.ReportFilterProfilesFragmentSubcomponent.class)
public abstract class ReportFilterFragmentModule_ProvideReportFilterNetworkProfilesFragmentInjector {
  /**
   * The private constructor blocks instantiation; Dagger reads only the annotations and the
   * abstract binding method.
   */
  private ReportFilterFragmentModule_ProvideReportFilterNetworkProfilesFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ReportFilterProfilesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportFilterProfilesFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent()
  public interface ReportFilterProfilesFragmentSubcomponent extends AndroidInjector<ReportFilterProfilesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportFilterProfilesFragment> {}
  }
}
