/*
 * Declares a per-fragment subcomponent that injects InstagramPreviewGridFragment using
 * InstagramPreviewFragmentModule. It binds the subcomponent's factory into the AndroidInjector map
 * under the fragment's class, where a DispatchingAndroidInjector looks it up when the fragment
 * requests injection.
 */
package com.nordetia.android.publishing.calendar.content.preview.ui;

import com.nordetia.android.application.PerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InstagramPreviewActivityModule_InstagramPreviewFragmentInjector.InstagramPreviewGridFragmentSubcomponent.class)
public abstract class InstagramPreviewActivityModule_InstagramPreviewFragmentInjector {
  /**
   * The constructor is private because the abstract class holds only declarations and is never
   * instantiated.
   */
  private InstagramPreviewActivityModule_InstagramPreviewFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(InstagramPreviewGridFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InstagramPreviewGridFragmentSubcomponent.Factory builder);

  /**
   * Each injected fragment gets its own subcomponent, so PerFragment-scoped bindings are shared
   * only within one fragment.
   */
  @PerFragment
  @Subcomponent(
      modules = InstagramPreviewFragmentModule.class
  )
  public interface InstagramPreviewGridFragmentSubcomponent extends AndroidInjector<InstagramPreviewGridFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<InstagramPreviewGridFragment> {
    }
  }
}
