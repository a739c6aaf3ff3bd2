/*
 * Same class-keyed injector registration, here for VideoSettingsActivity from the compose media
 * settings package. Its subcomponent installs VideoSettingsActivityModule, and the bound factory
 * is found under VideoSettingsActivity.class when injection for that activity is requested.
 */
package com.nordetia.android.application;

import com.nordetia.android.compose.media.settings.di.VideoSettingsActivityModule;
import com.nordetia.android.compose.media.settings.view.VideoSettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilderModule_VideoSettingsActivityInjector.VideoSettingsActivitySubcomponent.class)
public abstract class ActivityBuilderModule_VideoSettingsActivityInjector {
  /**
   * Not instantiable; Dagger reads the abstract bindings and the subcomponent list from the
   * annotations alone.
   */
  private ActivityBuilderModule_VideoSettingsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(VideoSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoSettingsActivitySubcomponent.Factory builder);

  @PerActivity
  @Subcomponent(modules = VideoSettingsActivityModule.class)
  public interface VideoSettingsActivitySubcomponent extends AndroidInjector<VideoSettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoSettingsActivity>{}
  }
}
