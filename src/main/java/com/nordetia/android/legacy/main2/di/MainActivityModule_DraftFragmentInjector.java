/*
 * Makes DraftFragment injectable through dagger.android by pairing a fragment-scoped subcomponent
 * with a class-keyed map entry for its factory.
 */
package com.nordetia.android.legacy.main2.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.fragments.DraftFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainActivityModule_DraftFragmentInjector.DraftFragmentSubcomponent.class
)
public abstract class MainActivityModule_DraftFragmentInjector {
  private MainActivityModule_DraftFragmentInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(DraftFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DraftFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own, so everything it injects comes from the parent
   * component's bindings.
   */
  @PerFragment
  @Subcomponent
  public interface DraftFragmentSubcomponent extends AndroidInjector<DraftFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DraftFragment> {
    }
  }
}
