/*
 * Same pattern as for the options fragment, here for GoogleMyBusinessOptionsTypeListFragment. The
 * module declares a subcomponent scoped with PerFragment and binds its factory into the
 * class-keyed injector map.
 */
package com.nordetia.android.publishing.googlemybusiness.ui;

import com.nordetia.android.application.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = GoogleMyBusinessOptionsActivityModule_GoogleMyBusinessOptionsTypeListFragmentInjector.GoogleMyBusinessOptionsTypeListFragmentSubcomponent.class
)
public abstract class GoogleMyBusinessOptionsActivityModule_GoogleMyBusinessOptionsTypeListFragmentInjector {
  /**
   * The private constructor prevents instantiation; the module is abstract and is only read for
   * its annotations.
   */
  private GoogleMyBusinessOptionsActivityModule_GoogleMyBusinessOptionsTypeListFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(GoogleMyBusinessOptionsTypeListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GoogleMyBusinessOptionsTypeListFragmentSubcomponent.Factory builder);

  /**
   * PerFragment scope means any binding marked with it is created once per subcomponent, that is
   * once per injected fragment, rather than once per request.
   */
  @PerFragment
  @Subcomponent
  public interface GoogleMyBusinessOptionsTypeListFragmentSubcomponent extends AndroidInjector<GoogleMyBusinessOptionsTypeListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GoogleMyBusinessOptionsTypeListFragment> {}
  }
}
