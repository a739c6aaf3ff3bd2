/*
 * Registers FeedInstagramFragment with Dagger's Android injector map by pairing a per-fragment
 * subcomponent with a map entry keyed by FeedInstagramFragment.class.
 */
package com.nordetia.android.legacy.main2.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.feeds.network.instagram.view.FeedInstagramFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Tells {@link FeedInstagramFragment} what its subcomponent is and how to build it.
 */

@dagger.Module(subcomponents = MainActivityModule_FeedInstagramFragmentInjector.FeedInstagramFragmentSubcomponent.class)
public abstract class MainActivityModule_FeedInstagramFragmentInjector {

  private MainActivityModule_FeedInstagramFragmentInjector() {}

  @PerFragment
  @Subcomponent
  public interface FeedInstagramFragmentSubcomponent extends AndroidInjector<FeedInstagramFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedInstagramFragment> {}
  }

  /**
   * Binds exposes the subcomponent factory as the map's value type without a provider method; a
   * second binding under the same ClassKey in one component would be rejected as a duplicate map
   * key.
   */
  @Binds
  @IntoMap
  @ClassKey(FeedInstagramFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedInstagramFragmentSubcomponent.Factory builder);

}
