/*
 * Declares the privacy fragment's subcomponent and registers its factory in the injector map keyed
 * by fragment class. Injecting a VideoPrivacyFragment looks up this entry, builds the
 * subcomponent, and fills the fragment from VideoPrivacyFragmentModule.
 */
package com.nordetia.android.compose.media.settings.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.compose.media.settings.view.VideoPrivacyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VideoSettingsActivityModule_ProvideVideoPrivacyFragmentInjector.VideoPrivacyFragmentSubcomponent.class
)
public abstract class VideoSettingsActivityModule_ProvideVideoPrivacyFragmentInjector {
  private VideoSettingsActivityModule_ProvideVideoPrivacyFragmentInjector() {}

  /**
   * The ClassKey entry is how the map lookup finds this factory. Without it the fragment could not
   * be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoPrivacyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoPrivacyFragmentSubcomponent.Factory builder);

  /**
   * The PerFragment scope here matches the scoped adapter binding in the installed module, as
   * Dagger requires.
   */
  @Subcomponent(
      modules = VideoPrivacyFragmentModule.class
  )
  @PerFragment
  public interface VideoPrivacyFragmentSubcomponent extends AndroidInjector<VideoPrivacyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoPrivacyFragment> {
    }
  }
}
