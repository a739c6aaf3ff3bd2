/*
 * Binds QueueFragment's class to the factory of a PerFragment subcomponent in the Android injector
 * map, so injecting a QueueFragment creates that subcomponent and lets it fill the fragment's
 * members.
 */
package com.nordetia.android.main2.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.fragments.QueueFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_QueueFragmentInjector.QueueFragmentSubcomponent.class)
public abstract class MainActivityModule_QueueFragmentInjector {

  private MainActivityModule_QueueFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(QueueFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QueueFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface QueueFragmentSubcomponent extends AndroidInjector<QueueFragment> {

    /**
     * The factory is what the map stores; each create call yields a new subcomponent bound to one
     * fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QueueFragment> {}
  }
}
