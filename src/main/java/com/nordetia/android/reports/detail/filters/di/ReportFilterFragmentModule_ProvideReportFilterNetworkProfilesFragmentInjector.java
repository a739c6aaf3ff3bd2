/*
 * Registers, under the profiles fragment's class, the factory of a per-fragment subcomponent.
 * Injecting a profiles fragment finds this factory by class, builds the subcomponent and uses it
 * to fill the fragment's fields.
 */
package com.nordetia.android.reports.detail.filters.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.reports.detail.filters.profiles.view.ReportFilterProfilesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ReportFilterFragmentModule_ProvideReportFilterNetworkProfilesFragmentInjector
            .ReportFilterProfilesFragmentSubcomponent.class)
public abstract class ReportFilterFragmentModule_ProvideReportFilterNetworkProfilesFragmentInjector {
  /**
   * Private constructor; this module exists only for its declarations.
   */
  private ReportFilterFragmentModule_ProvideReportFilterNetworkProfilesFragmentInjector() {}

  /**
   * Map entry keyed by the profiles fragment class; a second entry with this key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ReportFilterProfilesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportFilterProfilesFragmentSubcomponent.Factory builder);

  /**
   * Per-fragment scope gives scoped bindings one instance per subcomponent, that is, per injected
   * fragment.
   */
  @PerFragment
  @Subcomponent
  public interface ReportFilterProfilesFragmentSubcomponent
      extends AndroidInjector<ReportFilterProfilesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportFilterProfilesFragment> {}
  }
}
