/*
 * Makes FeedFilterTwitterProfileFragment injectable: a PerFragment subcomponent is declared here,
 * and its factory is filed under the fragment's class.
 */
package com.nordetia.android.feeds.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.feeds.filter.view.twitter.profiles.FeedFilterTwitterProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FeedFilterModule_ProvideFeedFilterTwitterProfileFragmentInjector.FeedFilterTwitterProfileFragmentSubcomponent.class)
public abstract class FeedFilterModule_ProvideFeedFilterTwitterProfileFragmentInjector {
  private FeedFilterModule_ProvideFeedFilterTwitterProfileFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FeedFilterTwitterProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedFilterTwitterProfileFragmentSubcomponent.Factory builder);

  /**
   * A new instance of this subcomponent is created for each fragment injection, so state it scopes
   * does not outlive that fragment.
   */
  @Subcomponent
  @PerFragment
  public interface FeedFilterTwitterProfileFragmentSubcomponent extends AndroidInjector<FeedFilterTwitterProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedFilterTwitterProfileFragment> {}
  }
}
