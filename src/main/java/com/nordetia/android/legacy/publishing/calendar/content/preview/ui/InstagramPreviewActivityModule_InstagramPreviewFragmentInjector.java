/*
 * Makes InstagramPreviewGridFragment injectable by putting its subcomponent factory into Dagger's
 * class-keyed injector map. An injection request creates a subcomponent for the given fragment and
 * fills its members.
 */
package com.nordetia.android.legacy.publishing.calendar.content.preview.ui;

import com.nordetia.android.core.application.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InstagramPreviewActivityModule_InstagramPreviewFragmentInjector.InstagramPreviewGridFragmentSubcomponent.class)
public abstract class InstagramPreviewActivityModule_InstagramPreviewFragmentInjector {
  private InstagramPreviewActivityModule_InstagramPreviewFragmentInjector() {}

  /**
   * The key is InstagramPreviewGridFragment.class. The dispatching injector finds this factory by
   * the fragment's runtime class, so only that exact class matches.
   */
  @Binds
  @IntoMap
  @ClassKey(InstagramPreviewGridFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InstagramPreviewGridFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface InstagramPreviewGridFragmentSubcomponent extends AndroidInjector<InstagramPreviewGridFragment> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<InstagramPreviewGridFragment> {}
  }
}
