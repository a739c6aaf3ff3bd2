/*
 * Registers FeedTwitterFragment for Android injection by declaring its PerFragment subcomponent
 * and binding that subcomponent's factory into the injector map under FeedTwitterFragment.class.
 */
package com.nordetia.android.legacy.main2.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.feeds.network.twitter.view.FeedTwitterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Tells {@link FeedTwitterFragment} what its subcomponent is and how to build it.
 */

@dagger.Module(subcomponents = MainActivityModule_FeedTwitterFragmentInjector.FeedTwitterFragmentSubcomponent.class)
public abstract class MainActivityModule_FeedTwitterFragmentInjector {

  private MainActivityModule_FeedTwitterFragmentInjector() {}

  /**
   * The subcomponent lists no modules of its own, so it offers the parent graph's bindings plus
   * the fragment instance, and PerFragment objects are shared only within one fragment's
   * injection.
   */
  @PerFragment
  @Subcomponent
  public interface FeedTwitterFragmentSubcomponent extends AndroidInjector<FeedTwitterFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedTwitterFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(FeedTwitterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedTwitterFragmentSubcomponent.Factory builder);

}
