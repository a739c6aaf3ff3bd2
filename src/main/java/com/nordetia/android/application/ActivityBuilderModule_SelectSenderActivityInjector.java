/*
 * Wires SelectSenderActivity into Dagger's Android injection. A map entry keyed by its class leads
 * to this subcomponent's factory, and SelectSenderActivityModule provides the subcomponent's
 * bindings.
 */
package com.nordetia.android.application;

import com.nordetia.android.compose.userlist.SelectSenderActivity;
import com.nordetia.android.compose.userlist.SelectSenderActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_SelectSenderActivityInjector.SelectSenderActivitySubcomponent.class)
public abstract class ActivityBuilderModule_SelectSenderActivityInjector {

  /**
   * Nothing constructs this class, because Dagger only reads its annotations and abstract method.
   */
  private ActivityBuilderModule_SelectSenderActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SelectSenderActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectSenderActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = SelectSenderActivityModule.class)
  public interface SelectSenderActivitySubcomponent extends AndroidInjector<SelectSenderActivity> {
    /**
     * create takes the activity being injected and returns the injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectSenderActivity> {}
  }
}
