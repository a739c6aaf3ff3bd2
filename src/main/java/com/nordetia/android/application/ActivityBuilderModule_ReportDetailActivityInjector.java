/*
 * Tells Dagger how to inject ReportDetailActivity. Its class keys an entry in the multibound map
 * of injector factories, and that factory builds a fresh subcomponent, set up by
 * ReportDetailActivityModule, for each activity it injects.
 */
package com.nordetia.android.application;

import com.nordetia.android.reports.detail.di.ReportDetailActivityModule;
import com.nordetia.android.reports.detail.view.ReportDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_ReportDetailActivityInjector.ReportDetailActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ReportDetailActivityInjector {

  private ActivityBuilderModule_ReportDetailActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ReportDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportDetailActivitySubcomponent.Factory builder);

  /**
   * As a child of whichever component installs this module, it can also use that component's
   * bindings alongside its own module.
   */
  @PerActivity
  @Subcomponent(modules = ReportDetailActivityModule.class)
  public interface ReportDetailActivitySubcomponent extends AndroidInjector<ReportDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportDetailActivity> {}
  }
}
