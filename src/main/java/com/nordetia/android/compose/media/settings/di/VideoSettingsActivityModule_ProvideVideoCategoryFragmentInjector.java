/*
 * Declares the category fragment's subcomponent and registers its factory in the injector map
 * keyed by fragment class. Injecting a VideoCategoryFragment looks up this entry, builds the
 * subcomponent, and fills the fragment from VideoCategoryFragmentModule.
 */
package com.nordetia.android.compose.media.settings.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.compose.media.settings.view.VideoCategoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = VideoSettingsActivityModule_ProvideVideoCategoryFragmentInjector.VideoCategoryFragmentSubcomponent.class
)
public abstract class VideoSettingsActivityModule_ProvideVideoCategoryFragmentInjector {
  private VideoSettingsActivityModule_ProvideVideoCategoryFragmentInjector() {}

  /**
   * The ClassKey entry is how the map lookup finds this factory. Without it the fragment could not
   * be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoCategoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoCategoryFragmentSubcomponent.Factory builder);

  /**
   * The PerFragment scope here matches the scoped adapter binding in the installed module, as
   * Dagger requires.
   */
  @Subcomponent(
      modules = VideoCategoryFragmentModule.class
  )
  @PerFragment
  public interface VideoCategoryFragmentSubcomponent extends AndroidInjector<VideoCategoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoCategoryFragment> {
    }
  }
}
