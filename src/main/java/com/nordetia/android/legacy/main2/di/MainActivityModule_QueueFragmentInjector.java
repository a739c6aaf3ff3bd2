/*
 * Lets QueueFragment receive member injection. It declares a fragment-scoped subcomponent and
 * registers that subcomponent's factory in the injector map under QueueFragment.class.
 */
package com.nordetia.android.legacy.main2.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.fragments.QueueFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MainActivityModule_QueueFragmentInjector.QueueFragmentSubcomponent.class
)
public abstract class MainActivityModule_QueueFragmentInjector {
  private MainActivityModule_QueueFragmentInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(QueueFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QueueFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface QueueFragmentSubcomponent extends AndroidInjector<QueueFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QueueFragment> {
    }
  }
}
