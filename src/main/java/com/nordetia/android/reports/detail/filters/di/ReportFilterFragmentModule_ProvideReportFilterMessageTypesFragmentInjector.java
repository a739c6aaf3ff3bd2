/*
 * Registers, under the message-types fragment's class, the factory of a per-fragment subcomponent.
 * When that fragment is injected, the map lookup by its class creates this subcomponent, which
 * then sets the fragment's injected fields.
 */
package com.nordetia.android.reports.detail.filters.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.reports.detail.filters.messagetypes.view.ReportFilterMessageTypesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ReportFilterFragmentModule_ProvideReportFilterMessageTypesFragmentInjector
            .ReportFilterMessageTypesFragmentSubcomponent.class)
public abstract class ReportFilterFragmentModule_ProvideReportFilterMessageTypesFragmentInjector {
  /**
   * Private constructor keeps this declaration-only module from being instantiated.
   */
  private ReportFilterFragmentModule_ProvideReportFilterMessageTypesFragmentInjector() {}

  /**
   * Binds the nested factory into the map keyed by fragment class; duplicate keys for the same
   * fragment are rejected at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(ReportFilterMessageTypesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportFilterMessageTypesFragmentSubcomponent.Factory builder);

  /**
   * The scope ties per-fragment bindings to this subcomponent's lifetime.
   */
  @PerFragment
  @Subcomponent
  public interface ReportFilterMessageTypesFragmentSubcomponent
      extends AndroidInjector<ReportFilterMessageTypesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportFilterMessageTypesFragment> {}
  }
}
