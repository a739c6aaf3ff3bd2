/*
 * Declares the Dagger subcomponent that injects ReportFilterTeamMembersFragment. The @Binds method
 * contributes the subcomponent's Factory to the AndroidInjector factory map, keyed by the fragment
 * class. dagger.android looks the class up in that map on injection, builds a subcomponent from
 * the Factory, and injects the fragment's members through it.
 */
package com.nordetia.android.legacy.reports.detail.filters.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.reports.detail.filters.teammembers.view.ReportFilterTeamMembersFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReportFilterFragmentModule_ProvideReportFilterTeamMembersFragmentInjector.ReportFilterTeamMembersFragmentSubcomponent.class)
public abstract class ReportFilterFragmentModule_ProvideReportFilterTeamMembersFragmentInjector {
  /**
   * The private constructor blocks instantiation; Dagger reads only the annotations and the
   * abstract binding method.
   */
  private ReportFilterFragmentModule_ProvideReportFilterTeamMembersFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ReportFilterTeamMembersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportFilterTeamMembersFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent()
  public interface ReportFilterTeamMembersFragmentSubcomponent extends AndroidInjector<ReportFilterTeamMembersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportFilterTeamMembersFragment> {}
  }
}
