/*
 * Registers a Dagger subcomponent for MessageDetailFragment and binds its factory into a
 * multibound map keyed by that class. A DispatchingAndroidInjector can look the factory up there
 * when the fragment asks to be injected.
 */
package com.nordetia.android.legacy.activities;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.fragments.MessageDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TaskDetailActivityModule_TaskDetailFragmentInjector.MessageDetailFragmentSubcomponent.class
)
public abstract class TaskDetailActivityModule_TaskDetailFragmentInjector {
  /**
   * The module is abstract and only carries binding declarations, so the private constructor keeps
   * it from being instantiated.
   */
  private TaskDetailActivityModule_TaskDetailFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MessageDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessageDetailFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface MessageDetailFragmentSubcomponent extends AndroidInjector<MessageDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessageDetailFragment> {}
  }
}
