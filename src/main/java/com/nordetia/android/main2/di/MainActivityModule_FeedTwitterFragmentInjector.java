/*
 * Makes FeedTwitterFragment injectable through Dagger's Android injector map by tying its class to
 * the factory of a scoped subcomponent with no modules of its own.
 */
package com.nordetia.android.main2.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.feeds.network.twitter.view.FeedTwitterFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_FeedTwitterFragmentInjector.FeedTwitterFragmentSubcomponent.class)
public abstract class MainActivityModule_FeedTwitterFragmentInjector {

  private MainActivityModule_FeedTwitterFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FeedTwitterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedTwitterFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface FeedTwitterFragmentSubcomponent extends AndroidInjector<FeedTwitterFragment> {

    /**
     * create receives the fragment instance and makes it available as a binding inside the new
     * subcomponent, next to whatever the parent component provides.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedTwitterFragment> {}
  }
}
