/*
 * Registers, under the post-types fragment's class, the factory of a per-fragment subcomponent. A
 * lookup by that class during injection builds this subcomponent, which then fills the fragment's
 * fields.
 */
package com.nordetia.android.reports.detail.filters.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.reports.detail.filters.posttypes.view.ReportFilterPostTypesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ReportFilterFragmentModule_ProvideReportFilterPostTypesFragmentInjector
            .ReportFilterPostTypesFragmentSubcomponent.class)
public abstract class ReportFilterFragmentModule_ProvideReportFilterPostTypesFragmentInjector {
  /**
   * Private constructor prevents instantiation of this declaration-only module.
   */
  private ReportFilterFragmentModule_ProvideReportFilterPostTypesFragmentInjector() {}

  /**
   * Class-keyed map entry for the post-types fragment; two entries for one key fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ReportFilterPostTypesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportFilterPostTypesFragmentSubcomponent.Factory builder);

  /**
   * Per-fragment scoping makes scoped bindings single within one injected fragment.
   */
  @PerFragment
  @Subcomponent
  public interface ReportFilterPostTypesFragmentSubcomponent
      extends AndroidInjector<ReportFilterPostTypesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportFilterPostTypesFragment> {}
  }
}
