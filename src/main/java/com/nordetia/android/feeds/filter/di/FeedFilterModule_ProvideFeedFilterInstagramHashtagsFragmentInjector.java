/*
 * Registers how FeedFilterInstagramHashtagsFragment instances are injected. The subcomponent
 * factory is put into a map keyed by the fragment's class. When a fragment of that class asks for
 * injection, the dispatching injector looks up the factory, builds a fresh PerFragment
 * subcomponent and injects the fragment.
 */
package com.nordetia.android.feeds.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.feeds.filter.view.instagram.hashtags.FeedFilterInstagramHashtagsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FeedFilterModule_ProvideFeedFilterInstagramHashtagsFragmentInjector.FeedFilterInstagramHashtagsFragmentSubcomponent.class)
public abstract class FeedFilterModule_ProvideFeedFilterInstagramHashtagsFragmentInjector {
  /**
   * Never instantiated; Dagger reads only the annotations.
   */
  private FeedFilterModule_ProvideFeedFilterInstagramHashtagsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FeedFilterInstagramHashtagsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedFilterInstagramHashtagsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface FeedFilterInstagramHashtagsFragmentSubcomponent extends AndroidInjector<FeedFilterInstagramHashtagsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedFilterInstagramHashtagsFragment> {}
  }
}
