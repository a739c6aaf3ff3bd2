/*
 * Registers a per-fragment subcomponent for EngagementDetailFragment. Its factory is bound into a
 * map keyed by the fragment class, so an Android injector lookup for that class finds the factory.
 * The factory then creates the subcomponent with EngagementDetailContentModule and injects the
 * fragment.
 */
package com.nordetia.android.engagementdetail.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.engagementdetail.view.EngagementDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      EngagementDetailActivityModule_EngagementDetailFragmentInjector
          .EngagementDetailFragmentSubcomponent.class
)
public abstract class EngagementDetailActivityModule_EngagementDetailFragmentInjector {
  /**
   * The constructor is private because the class only carries abstract bindings and is never
   * instantiated.
   */
  private EngagementDetailActivityModule_EngagementDetailFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(EngagementDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EngagementDetailFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = EngagementDetailContentModule.class)
  public interface EngagementDetailFragmentSubcomponent extends AndroidInjector<EngagementDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EngagementDetailFragment> {}
  }
}
