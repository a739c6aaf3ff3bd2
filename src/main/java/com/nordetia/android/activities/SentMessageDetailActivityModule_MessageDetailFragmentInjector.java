/*
 * Registers a per-fragment Dagger subcomponent for MessageDetailFragment and binds its factory
 * into the class-keyed map of injector factories, so dispatching injection for that fragment class
 * builds a subcomponent and injects the fragment through it.
 */
package com.nordetia.android.activities;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.fragments.MessageDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SentMessageDetailActivityModule_MessageDetailFragmentInjector.MessageDetailFragmentSubcomponent.class)
public abstract class SentMessageDetailActivityModule_MessageDetailFragmentInjector {
  /**
   * Never instantiated; only the annotated members are read by Dagger.
   */
  private SentMessageDetailActivityModule_MessageDetailFragmentInjector() {}

  /**
   * Keyed by MessageDetailFragment.class; binding another factory under the same key in one
   * component is a duplicate-key error.
   */
  @Binds
  @ClassKey(MessageDetailFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessageDetailFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface MessageDetailFragmentSubcomponent extends AndroidInjector<MessageDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MessageDetailFragment> {}
  }
}
