/*
 * Declares the ownership fragment's subcomponent and registers its factory in the injector map
 * keyed by fragment class. Injecting a VideoOwnershipFragment looks up this entry, builds the
 * subcomponent, and fills the fragment from VideoOwnershipFragmentModule.
 */
package com.nordetia.android.compose.media.settings.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.compose.media.settings.view.VideoOwnershipFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VideoSettingsActivityModule_ProvideVideoOwnershipFragmentInjector.VideoOwnershipFragmentSubcomponent.class
)
public abstract class VideoSettingsActivityModule_ProvideVideoOwnershipFragmentInjector {
  private VideoSettingsActivityModule_ProvideVideoOwnershipFragmentInjector() {}

  /**
   * The ClassKey entry is how the map lookup finds this factory. Without it the fragment could not
   * be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoOwnershipFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoOwnershipFragmentSubcomponent.Factory builder);

  /**
   * The PerFragment scope here matches the scoped adapter binding in the installed module, as
   * Dagger requires.
   */
  @Subcomponent(
      modules = VideoOwnershipFragmentModule.class
  )
  @PerFragment
  public interface VideoOwnershipFragmentSubcomponent extends AndroidInjector<VideoOwnershipFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoOwnershipFragment> {
    }
  }
}
