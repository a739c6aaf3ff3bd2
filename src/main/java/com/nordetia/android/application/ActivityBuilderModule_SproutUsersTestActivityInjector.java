/*
 * Supplies Dagger's Android injection with the factory for SproutUsersTestActivity. The class key
 * leads to a subcomponent built from SproutUsersTestActivityModule, with one subcomponent made per
 * injected activity.
 */
package com.nordetia.android.application;

import com.nordetia.android.activities.SproutUsersTestActivity;
import com.nordetia.android.activities.SproutUsersTestActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_SproutUsersTestActivityInjector.SproutUsersTestActivitySubcomponent.class)
public abstract class ActivityBuilderModule_SproutUsersTestActivityInjector {

  private ActivityBuilderModule_SproutUsersTestActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SproutUsersTestActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SproutUsersTestActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = SproutUsersTestActivityModule.class)
  public interface SproutUsersTestActivitySubcomponent extends AndroidInjector<SproutUsersTestActivity> {
    /**
     * create takes the SproutUsersTestActivity that is to be injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SproutUsersTestActivity> {}
  }
}
