/*
 * Wires SSOIdpAuthFragment into injection. Its subcomponent factory is bound into the class-keyed
 * injector-factory map, so each such fragment gets its own PerFragment-scoped subcomponent that
 * performs the injection.
 */
package com.nordetia.android.legacy.auth.sso.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.auth.sso.view.SSOIdpAuthFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        SSOActivityModule_ProvideSSOIdpAuthFragmentInjector.SSOIdpAuthFragmentSubcomponent.class
)
public abstract class SSOActivityModule_ProvideSSOIdpAuthFragmentInjector {
  private SSOActivityModule_ProvideSSOIdpAuthFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SSOIdpAuthFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SSOIdpAuthFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent's scope lasts as long as the single fragment instance it injects.
   */
  @PerFragment
  @Subcomponent
  public interface SSOIdpAuthFragmentSubcomponent extends AndroidInjector<SSOIdpAuthFragment> {
    /**
     * The factory takes the fragment instance and returns the subcomponent that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SSOIdpAuthFragment> {}
  }
}
