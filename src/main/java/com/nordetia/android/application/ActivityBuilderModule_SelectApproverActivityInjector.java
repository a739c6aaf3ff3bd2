/*
 * Registers SelectApproverActivity for injection. Its class keys this subcomponent's factory in
 * the injector map, and the subcomponent takes its bindings from SelectApproverActivityModule.
 */
package com.nordetia.android.application;

import com.nordetia.android.compose.userlist.SelectApproverActivity;
import com.nordetia.android.compose.userlist.SelectApproverActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_SelectApproverActivityInjector.SelectApproverActivitySubcomponent.class)
public abstract class ActivityBuilderModule_SelectApproverActivityInjector {

  private ActivityBuilderModule_SelectApproverActivityInjector() {}

  /**
   * The lookup matches this key against the injected object's exact runtime class, not against its
   * superclasses.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectApproverActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectApproverActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = SelectApproverActivityModule.class)
  public interface SelectApproverActivitySubcomponent extends AndroidInjector<SelectApproverActivity> {
    /**
     * The factory binds the activity it receives as an instance inside the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectApproverActivity> {}
  }
}
