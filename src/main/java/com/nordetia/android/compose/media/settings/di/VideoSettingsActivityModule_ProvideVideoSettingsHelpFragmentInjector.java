/*
 * Lets dagger.android inject VideoSettingsHelpFragment. The module declares a subcomponent, and
 * the @Binds method adds that subcomponent's factory to a multibound map keyed by the fragment
 * class. An injector can then find that key when the fragment is injected and build a new
 * @PerFragment-scoped subcomponent for it.
 */
package com.nordetia.android.compose.media.settings.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.compose.media.settings.view.VideoSettingsHelpFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VideoSettingsActivityModule_ProvideVideoSettingsHelpFragmentInjector.VideoSettingsHelpFragmentSubcomponent.class
)
public abstract class VideoSettingsActivityModule_ProvideVideoSettingsHelpFragmentInjector {
  /**
   * Private, so the module is only read for its declarations and is never instantiated from
   * outside.
   */
  private VideoSettingsActivityModule_ProvideVideoSettingsHelpFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(VideoSettingsHelpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoSettingsHelpFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface VideoSettingsHelpFragmentSubcomponent
      extends AndroidInjector<VideoSettingsHelpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoSettingsHelpFragment> {}
  }
}
