/*
 * Registers a per-fragment subcomponent for GoogleMyBusinessOptionsFragment. The binding puts the
 * subcomponent's factory into a map keyed by the fragment class, which dagger.android's
 * dispatching injector consults when injecting that fragment.
 */
package com.nordetia.android.publishing.googlemybusiness.ui;

import com.nordetia.android.application.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = GoogleMyBusinessOptionsActivityModule_GoogleMyBusinessOptionsFragmentInjector.GoogleMyBusinessOptionsFragmentSubcomponent.class
)
public abstract class GoogleMyBusinessOptionsActivityModule_GoogleMyBusinessOptionsFragmentInjector {
  private GoogleMyBusinessOptionsActivityModule_GoogleMyBusinessOptionsFragmentInjector() {}

  /**
   * Without this map entry, injecting a GoogleMyBusinessOptionsFragment would find no factory
   * under its class key and fail at run time.
   */
  @Binds
  @IntoMap
  @ClassKey(GoogleMyBusinessOptionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GoogleMyBusinessOptionsFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface GoogleMyBusinessOptionsFragmentSubcomponent extends AndroidInjector<GoogleMyBusinessOptionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GoogleMyBusinessOptionsFragment> {}
  }
}
