/*
 * Sets up injection for NavigationDrawerContentFragment by adding its class, mapped to a
 * subcomponent factory, to the map Dagger's Android injector dispatches on; the subcomponent
 * declares no modules and carries the PerFragment scope.
 */
package com.nordetia.android.main2.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.main2.view.navigationdrawer.NavigationDrawerContentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_NavigationDrawerContentFragmentInjector.NavigationDrawerContentFragmentSubcomponent.class)
public abstract class MainActivityModule_NavigationDrawerContentFragmentInjector {

  /**
   * Only static structure is read from this class, so the private constructor blocks creating
   * instances of it.
   */
  private MainActivityModule_NavigationDrawerContentFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(NavigationDrawerContentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NavigationDrawerContentFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface NavigationDrawerContentFragmentSubcomponent extends AndroidInjector<NavigationDrawerContentFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NavigationDrawerContentFragment> {}
  }
}
