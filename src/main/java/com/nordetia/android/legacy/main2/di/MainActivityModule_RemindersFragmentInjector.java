/*
 * Gives RemindersFragment its dagger.android injector. The subcomponent scoped with @PerFragment
 * is registered through its factory, keyed by RemindersFragment.class in the injector map.
 */
package com.nordetia.android.legacy.main2.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.publishing.reminder.messagelist.view.RemindersFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainActivityModule_RemindersFragmentInjector.RemindersFragmentSubcomponent.class
)
public abstract class MainActivityModule_RemindersFragmentInjector {
  private MainActivityModule_RemindersFragmentInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(RemindersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RemindersFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface RemindersFragmentSubcomponent extends AndroidInjector<RemindersFragment> {
    /**
     * The factory's create method receives the RemindersFragment being injected and returns a new
     * subcomponent for that single instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RemindersFragment> {
    }
  }
}
