/*
 * Wires injection for FeedFilterRssFragment by declaring a PerFragment subcomponent and binding
 * its factory under the fragment's class key.
 */
package com.nordetia.android.feeds.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.feeds.filter.view.rss.FeedFilterRssFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FeedFilterModule_ProvideFeedFilterRssFragmentInjector.FeedFilterRssFragmentSubcomponent.class)
public abstract class FeedFilterModule_ProvideFeedFilterRssFragmentInjector {
  private FeedFilterModule_ProvideFeedFilterRssFragmentInjector() {}

  /**
   * This class key must be unique across every binding into this map; a second factory keyed by
   * FeedFilterRssFragment fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(FeedFilterRssFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedFilterRssFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface FeedFilterRssFragmentSubcomponent extends AndroidInjector<FeedFilterRssFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedFilterRssFragment> {}
  }
}
