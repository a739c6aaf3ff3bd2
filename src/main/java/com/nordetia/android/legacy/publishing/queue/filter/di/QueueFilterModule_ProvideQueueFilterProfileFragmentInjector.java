/*
 * Lets dagger.android inject QueueFilterProfileFragment. It declares a subcomponent for that
 * fragment and puts the subcomponent's factory into the injector map under the fragment's class.
 */
package com.nordetia.android.legacy.publishing.queue.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.publishing.queue.filter.view.profiles.QueueFilterProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = QueueFilterModule_ProvideQueueFilterProfileFragmentInjector.QueueFilterProfileFragmentSubcomponent.class
)
public abstract class QueueFilterModule_ProvideQueueFilterProfileFragmentInjector {
  /**
   * Never instantiated; only the abstract binding below is used.
   */
  private QueueFilterModule_ProvideQueueFilterProfileFragmentInjector() {
  }

  /**
   * The injector finds this entry by the fragment's class, so the key has to name
   * QueueFilterProfileFragment exactly.
   */
  @Binds
  @IntoMap
  @ClassKey(QueueFilterProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QueueFilterProfileFragmentSubcomponent.Factory builder);

  /**
   * Marked with the PerFragment scope, so bindings with that scope last as long as one
   * subcomponent, which serves one fragment injection.
   */
  @PerFragment
  @Subcomponent
  public interface QueueFilterProfileFragmentSubcomponent extends AndroidInjector<QueueFilterProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QueueFilterProfileFragment> {
    }
  }
}
