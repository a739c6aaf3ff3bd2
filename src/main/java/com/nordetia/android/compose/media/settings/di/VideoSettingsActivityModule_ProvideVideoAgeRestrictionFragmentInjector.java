/*
 * Declares the age restriction fragment's subcomponent and registers its factory in the injector
 * map keyed by fragment class. Injecting a VideoAgeRestrictionFragment looks up this entry, builds
 * the subcomponent, and fills the fragment from VideoAgeRestrictionFragmentModule.
 */
package com.nordetia.android.compose.media.settings.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.compose.media.settings.view.VideoAgeRestrictionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VideoSettingsActivityModule_ProvideVideoAgeRestrictionFragmentInjector.VideoAgeRestrictionFragmentSubcomponent.class
)
public abstract class VideoSettingsActivityModule_ProvideVideoAgeRestrictionFragmentInjector {
  private VideoSettingsActivityModule_ProvideVideoAgeRestrictionFragmentInjector() {}

  /**
   * The ClassKey entry is how the map lookup finds this factory. Without it the fragment could not
   * be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoAgeRestrictionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoAgeRestrictionFragmentSubcomponent.Factory builder);

  /**
   * The PerFragment scope here matches the scoped adapter binding in the installed module, which
   * Dagger requires.
   */
  @Subcomponent(
      modules = VideoAgeRestrictionFragmentModule.class
  )
  @PerFragment
  public interface VideoAgeRestrictionFragmentSubcomponent extends AndroidInjector<VideoAgeRestrictionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoAgeRestrictionFragment> {
    }
  }
}
