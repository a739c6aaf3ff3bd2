/*
 * Registers NavigationDrawerContentFragment for Android injection. A PerFragment subcomponent is
 * declared for it, and its factory is placed in the class-keyed injector map under
 * NavigationDrawerContentFragment.class.
 */
package com.nordetia.android.legacy.main2.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.main2.view.navigationdrawer.NavigationDrawerContentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Tells {@link NavigationDrawerContentFragment} what its subcomponent is and how to build it.
 */

@dagger.Module(subcomponents = MainActivityModule_NavigationDrawerContentFragmentInjector.NavigationDrawerContentFragmentSubcomponent.class)
public abstract class MainActivityModule_NavigationDrawerContentFragmentInjector {

  /**
   * Private, because the module holds only declarations.
   */
  private MainActivityModule_NavigationDrawerContentFragmentInjector() {}

  /**
   * The subcomponent lists no modules of its own, so its graph is the parent's bindings plus the
   * fragment instance passed to its factory.
   */
  @PerFragment
  @Subcomponent
  public interface NavigationDrawerContentFragmentSubcomponent extends AndroidInjector<NavigationDrawerContentFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NavigationDrawerContentFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(NavigationDrawerContentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NavigationDrawerContentFragmentSubcomponent.Factory builder);

}
