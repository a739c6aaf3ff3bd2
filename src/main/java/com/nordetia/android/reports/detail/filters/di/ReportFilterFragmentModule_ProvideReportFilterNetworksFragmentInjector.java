/*
 * Registers, under the social networks fragment's class, the factory of a per-fragment
 * subcomponent. Injecting that fragment looks up this factory by class, creates the subcomponent
 * and lets it set the fragment's injected members.
 */
package com.nordetia.android.reports.detail.filters.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.reports.detail.filters.socialnetworks.view.ReportFilterSocialNetworksFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        ReportFilterFragmentModule_ProvideReportFilterNetworksFragmentInjector
            .ReportFilterSocialNetworksFragmentSubcomponent.class)
public abstract class ReportFilterFragmentModule_ProvideReportFilterNetworksFragmentInjector {
  /**
   * Private constructor; the class only holds module declarations.
   */
  private ReportFilterFragmentModule_ProvideReportFilterNetworksFragmentInjector() {}

  /**
   * Adds the factory to the class-keyed injector map; a duplicate key for this fragment is a
   * build-time error.
   */
  @Binds
  @IntoMap
  @ClassKey(ReportFilterSocialNetworksFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportFilterSocialNetworksFragmentSubcomponent.Factory builder);

  /**
   * The scoped subcomponent keeps per-fragment bindings alive only for one fragment's injection
   * graph.
   */
  @PerFragment
  @Subcomponent
  public interface ReportFilterSocialNetworksFragmentSubcomponent
      extends AndroidInjector<ReportFilterSocialNetworksFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportFilterSocialNetworksFragment> {}
  }
}
