/*
 * Dagger Android module that registers a subcomponent for InstagramOptionFragment.
 */
package com.nordetia.android.legacy.compose.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.publishing.instagramoption.ui.InstagramOptionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = ComposeActivityModule_InstagramOptionFragmentInjector.InstagramOptionFragmentSubcomponent.class
)
public abstract class ComposeActivityModule_InstagramOptionFragmentInjector {
  /**
   * The private constructor means this module is never instantiated; only its abstract binding is
   * used.
   */
  private ComposeActivityModule_InstagramOptionFragmentInjector() {}

  /**
   * Puts the subcomponent factory into the injector map under InstagramOptionFragment's class,
   * which is how the fragment's injector is found.
   */
  @Binds
  @IntoMap
  @ClassKey(InstagramOptionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InstagramOptionFragmentSubcomponent.Factory builder);

  /**
   * Scoped PerFragment, so bindings with that scope live as long as one injected fragment.
   */
  @PerFragment
  @Subcomponent
  public interface InstagramOptionFragmentSubcomponent
      extends AndroidInjector<InstagramOptionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstagramOptionFragment> {}
  }
}
