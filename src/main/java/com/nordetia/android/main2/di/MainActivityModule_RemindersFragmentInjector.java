/*
 * Makes RemindersFragment injectable: Dagger's Android injector finds the factory bound below
 * under the fragment's class and builds a subcomponent, scoped PerFragment and without modules of
 * its own, for each instance.
 */
package com.nordetia.android.main2.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.publishing.notifications.messagelist.view.RemindersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_RemindersFragmentInjector.RemindersFragmentSubcomponent.class)
public abstract class MainActivityModule_RemindersFragmentInjector {

  private MainActivityModule_RemindersFragmentInjector() {}

  /**
   * The value type is wildcarded so entries for different fragment classes can share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(RemindersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RemindersFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface RemindersFragmentSubcomponent extends AndroidInjector<RemindersFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RemindersFragment> {}
  }
}
