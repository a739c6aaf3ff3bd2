/*
 * Registers, under the team members fragment's class, the factory of a per-fragment subcomponent.
 * Injecting that fragment finds the factory by class, creates the subcomponent and lets it set the
 * fragment's injected fields.
 */
package com.nordetia.android.reports.detail.filters.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.reports.detail.filters.teammembers.view.ReportFilterTeamMembersFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ReportFilterFragmentModule_ProvideReportFilterTeamMembersFragmentInjector
            .ReportFilterTeamMembersFragmentSubcomponent.class)
public abstract class ReportFilterFragmentModule_ProvideReportFilterTeamMembersFragmentInjector {
  /**
   * Private constructor; this module is used only for its declarations.
   */
  private ReportFilterFragmentModule_ProvideReportFilterTeamMembersFragmentInjector() {}

  /**
   * Puts the factory into the class-keyed injector map; a repeated key is rejected at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(ReportFilterTeamMembersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportFilterTeamMembersFragmentSubcomponent.Factory builder);

  /**
   * The scope limits per-fragment bindings to this subcomponent, one per injected fragment.
   */
  @PerFragment
  @Subcomponent
  public interface ReportFilterTeamMembersFragmentSubcomponent
      extends AndroidInjector<ReportFilterTeamMembersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportFilterTeamMembersFragment> {}
  }
}
