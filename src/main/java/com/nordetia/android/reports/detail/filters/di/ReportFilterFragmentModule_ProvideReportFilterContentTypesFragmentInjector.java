/*
 * Registers, under the content-types fragment's class, the factory of a per-fragment subcomponent.
 * Injecting that fragment looks up its class in the map, creates a subcomponent with this factory
 * and lets it fill the fragment's fields.
 */
package com.nordetia.android.reports.detail.filters.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.reports.detail.filters.contenttypes.view.ReportFilterContentTypesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ReportFilterFragmentModule_ProvideReportFilterContentTypesFragmentInjector
            .ReportFilterContentTypesFragmentSubcomponent.class)
public abstract class ReportFilterFragmentModule_ProvideReportFilterContentTypesFragmentInjector {
  /**
   * Private constructor; the class only carries module declarations and is never instantiated.
   */
  private ReportFilterFragmentModule_ProvideReportFilterContentTypesFragmentInjector() {}

  /**
   * Puts the subcomponent factory into the injector-factory map; a second entry with the same
   * class key fails at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(ReportFilterContentTypesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportFilterContentTypesFragmentSubcomponent.Factory builder);

  /**
   * Scoped subcomponent, so per-fragment bindings live as long as this one injection's
   * subcomponent.
   */
  @PerFragment
  @Subcomponent
  public interface ReportFilterContentTypesFragmentSubcomponent
      extends AndroidInjector<ReportFilterContentTypesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportFilterContentTypesFragment> {}
  }
}
