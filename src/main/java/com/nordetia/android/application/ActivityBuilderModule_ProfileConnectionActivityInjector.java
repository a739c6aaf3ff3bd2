/*
 * Registers how ProfileConnectionActivity gets injected. Its class keys a factory in the
 * multibound injector map, and that factory's create call takes the activity and builds a
 * subcomponent from ProfileConnectionActivityModule.
 */
package com.nordetia.android.application;

import com.nordetia.android.profileconnection.di.ProfileConnectionActivityModule;
import com.nordetia.android.profileconnection.view.ProfileConnectionActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_ProfileConnectionActivityInjector.ProfileConnectionActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ProfileConnectionActivityInjector {

  private ActivityBuilderModule_ProfileConnectionActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileConnectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileConnectionActivitySubcomponent.Factory builder);

  /**
   * Bindings carrying the PerActivity scope inside this subcomponent are made once per built
   * subcomponent, so once for each activity instance injected.
   */
  @PerActivity
  @Subcomponent(modules = ProfileConnectionActivityModule.class)
  public interface ProfileConnectionActivitySubcomponent extends AndroidInjector<ProfileConnectionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileConnectionActivity> {}
  }
}
