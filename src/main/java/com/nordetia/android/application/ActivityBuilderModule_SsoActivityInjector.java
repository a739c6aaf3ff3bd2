/*
 * Registers SSOActivity with Dagger's Android injection. The class keys a factory for
 * SSOActivitySubcomponent, which uses SSOActivityModule to build the activity's dependencies.
 */
package com.nordetia.android.application;

import com.nordetia.android.auth.sso.di.SSOActivityModule;
import com.nordetia.android.auth.sso.view.SSOActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_SsoActivityInjector.SSOActivitySubcomponent.class)
public abstract class ActivityBuilderModule_SsoActivityInjector {

  private ActivityBuilderModule_SsoActivityInjector() {}

  /**
   * The lookup uses SSOActivity's exact runtime class, so a subclass would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SSOActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SSOActivitySubcomponent.Factory builder);

  /**
   * Its PerActivity-scoped bindings live for one subcomponent, that is, for one injected activity.
   */
  @PerActivity
  @Subcomponent(modules = SSOActivityModule.class)
  public interface SSOActivitySubcomponent extends AndroidInjector<SSOActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SSOActivity> {}
  }
}
