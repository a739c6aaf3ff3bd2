/*
 * Wires InboxFragment into Android injection through a PerFragment subcomponent whose factory is
 * bound into the injector map under InboxFragment.class.
 */
package com.nordetia.android.legacy.main2.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.inbox.views.InboxFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Tells {@link InboxFragment} what its subcomponent is and how to build it.
 */

@dagger.Module(subcomponents = MainActivityModule_InboxFragmentInjector.InboxFragmentSubcomponent.class)
public abstract class MainActivityModule_InboxFragmentInjector {

  private MainActivityModule_InboxFragmentInjector() {}

  /**
   * One subcomponent is created per injection, so PerFragment objects are not shared between two
   * InboxFragment instances.
   */
  @PerFragment
  @Subcomponent
  public interface InboxFragmentSubcomponent extends AndroidInjector<InboxFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxFragment> {}
  }

  /**
   * Binds needs no body: the parameter's type, the subcomponent factory, becomes the map value
   * typed as AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ClassKey(InboxFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InboxFragmentSubcomponent.Factory builder);

}
