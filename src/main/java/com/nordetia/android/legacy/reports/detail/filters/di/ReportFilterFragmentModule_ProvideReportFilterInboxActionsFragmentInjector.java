/*
 * Declares the Dagger subcomponent that injects ReportFilterInboxActionsFragment. The @Binds
 * method contributes the subcomponent's Factory to the AndroidInjector factory map, keyed by the
 * fragment class. dagger.android looks the class up in that map on injection, builds a
 * subcomponent from the Factory, and injects the fragment's members through it.
 */
package com.nordetia.android.legacy.reports.detail.filters.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.reports.detail.filters.inboxactions.view.ReportFilterInboxActionsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReportFilterFragmentModule_ProvideReportFilterInboxActionsFragmentInjector.ReportFilterInboxActionsFragmentSubcomponent.class)
public abstract class ReportFilterFragmentModule_ProvideReportFilterInboxActionsFragmentInjector {
  /**
   * The private constructor blocks instantiation; Dagger reads only the annotations and the
   * abstract binding method.
   */
  private ReportFilterFragmentModule_ProvideReportFilterInboxActionsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ReportFilterInboxActionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportFilterInboxActionsFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent()
  public interface ReportFilterInboxActionsFragmentSubcomponent extends AndroidInjector<ReportFilterInboxActionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportFilterInboxActionsFragment> {}
  }
}
