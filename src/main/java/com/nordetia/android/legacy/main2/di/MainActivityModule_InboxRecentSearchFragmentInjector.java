/*
 * Makes InboxRecentSearchFragment injectable through Dagger's Android injector map by declaring a
 * PerFragment subcomponent for it and binding that subcomponent's factory under
 * InboxRecentSearchFragment.class.
 */
package com.nordetia.android.legacy.main2.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.inbox.filter.view.recentsearch.InboxRecentSearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Tells {@link InboxRecentSearchFragment} what its subcomponent is and how to build it.
 */

@dagger.Module(subcomponents = MainActivityModule_InboxRecentSearchFragmentInjector.InboxRecentSearchFragmentSubcomponent.class)
public abstract class MainActivityModule_InboxRecentSearchFragmentInjector {

  private MainActivityModule_InboxRecentSearchFragmentInjector() {}

  /**
   * Extending AndroidInjector gives the subcomponent an inject method for
   * InboxRecentSearchFragment, which fills the fragment's injected members.
   */
  @PerFragment
  @Subcomponent
  public interface InboxRecentSearchFragmentSubcomponent extends AndroidInjector<InboxRecentSearchFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxRecentSearchFragment> {}
  }

  /**
   * Two entries with this ClassKey in one component would fail at build time as a duplicate map
   * key.
   */
  @Binds
  @IntoMap
  @ClassKey(InboxRecentSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InboxRecentSearchFragmentSubcomponent.Factory builder);

}
