/*
 * Binds SentFragment's class to a subcomponent factory in the Android injector map so that a
 * request to inject a SentFragment builds a PerFragment subcomponent for that instance.
 */
package com.nordetia.android.main2.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.fragments.SentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_SentFragmentInjector.SentFragmentSubcomponent.class)
public abstract class MainActivityModule_SentFragmentInjector {

  private MainActivityModule_SentFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SentFragmentSubcomponent.Factory builder);

  /**
   * Since the subcomponent names no modules, new dependencies for the fragment must come from the
   * parent component or a module added here.
   */
  @PerFragment
  @Subcomponent
  public interface SentFragmentSubcomponent extends AndroidInjector<SentFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SentFragment> {}
  }
}
