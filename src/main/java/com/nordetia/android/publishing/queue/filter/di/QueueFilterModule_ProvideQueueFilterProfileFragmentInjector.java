/*
 * Declares the @PerFragment subcomponent that injects QueueFilterProfileFragment. Its factory is
 * bound into a map keyed by fragment class, and Android injection looks the factory up in that map
 * for each fragment it injects.
 */
package com.nordetia.android.publishing.queue.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.publishing.queue.filter.view.profiles.QueueFilterProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = QueueFilterModule_ProvideQueueFilterProfileFragmentInjector.QueueFilterProfileFragmentSubcomponent.class
)
public abstract class QueueFilterModule_ProvideQueueFilterProfileFragmentInjector {
  private QueueFilterModule_ProvideQueueFilterProfileFragmentInjector() {
  }

  /**
   * The key is the exact fragment class, so a subclass of QueueFilterProfileFragment would find no
   * factory under this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(QueueFilterProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QueueFilterProfileFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface QueueFilterProfileFragmentSubcomponent extends AndroidInjector<QueueFilterProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QueueFilterProfileFragment> {
    }
  }
}
