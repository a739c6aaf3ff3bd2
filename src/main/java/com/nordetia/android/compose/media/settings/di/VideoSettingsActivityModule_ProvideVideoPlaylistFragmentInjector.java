/*
 * Declares the playlist fragment's subcomponent and registers its factory in the injector map
 * keyed by fragment class. Injecting a VideoPlayListFragment looks up this entry, builds the
 * subcomponent, and fills the fragment from VideoPlaylistFragmentModule.
 */
package com.nordetia.android.compose.media.settings.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.compose.media.settings.view.VideoPlayListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VideoSettingsActivityModule_ProvideVideoPlaylistFragmentInjector.VideoPlayListFragmentSubcomponent.class
)
public abstract class VideoSettingsActivityModule_ProvideVideoPlaylistFragmentInjector {
  private VideoSettingsActivityModule_ProvideVideoPlaylistFragmentInjector() {}

  /**
   * The ClassKey entry is how the map lookup finds this factory. Without it the fragment could not
   * be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoPlayListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoPlayListFragmentSubcomponent.Factory builder);

  /**
   * The PerFragment scope here matches the scoped adapter binding in the installed module, as
   * Dagger requires.
   */
  @Subcomponent(
      modules = VideoPlaylistFragmentModule.class
  )
  @PerFragment
  public interface VideoPlayListFragmentSubcomponent extends AndroidInjector<VideoPlayListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoPlayListFragment> {
    }
  }
}
