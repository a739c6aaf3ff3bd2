/*
 * Gives VideoSettingsLicenseHelpFragment its own injection path. The factory of a @PerFragment
 * subcomponent is bound into a map under the fragment's class key. Each time such a fragment is
 * injected, dagger.android looks up that entry to create a subcomponent and fill the fragment's
 * fields.
 */
package com.nordetia.android.compose.media.settings.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.compose.media.settings.view.VideoSettingsLicenseHelpFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VideoSettingsActivityModule_ProvideVideoSettingsLicenseHelpFragmentInjector.VideoSettingsLicenseHelpFragmentSubcomponent.class
)
public abstract class VideoSettingsActivityModule_ProvideVideoSettingsLicenseHelpFragmentInjector {
  private VideoSettingsActivityModule_ProvideVideoSettingsLicenseHelpFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(VideoSettingsLicenseHelpFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoSettingsLicenseHelpFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface VideoSettingsLicenseHelpFragmentSubcomponent
      extends AndroidInjector<VideoSettingsLicenseHelpFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoSettingsLicenseHelpFragment> {}
  }
}
