/*
 * Declares the settings fragment's subcomponent and registers its factory in the injector map
 * keyed by fragment class. Injecting a VideoSettingsFragment looks up this entry and builds the
 * subcomponent.
 */
package com.nordetia.android.compose.media.settings.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.compose.media.settings.view.VideoSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VideoSettingsActivityModule_ProvideVideoSettingsFragmentInjector.VideoSettingsFragmentSubcomponent.class
)
public abstract class VideoSettingsActivityModule_ProvideVideoSettingsFragmentInjector {
  private VideoSettingsActivityModule_ProvideVideoSettingsFragmentInjector() {}

  /**
   * The ClassKey entry is how the map lookup finds this factory. Without it the fragment could not
   * be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoSettingsFragmentSubcomponent.Factory builder);

  /**
   * No modules are installed here, so the fragment receives only bindings inherited from the
   * parent activity graph.
   */
  @Subcomponent
  @PerFragment
  public interface VideoSettingsFragmentSubcomponent extends AndroidInjector<VideoSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoSettingsFragment> {
    }
  }
}
