/*
 * Declares a module-less PerFragment subcomponent for InboxRecentSearchFragment and binds its
 * factory into the Android injector map under that fragment's class, which is how an injection
 * request for the fragment finds it.
 */
package com.nordetia.android.main2.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.inbox.filter.view.recentsearch.InboxRecentSearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_InboxRecentSearchFragmentInjector.InboxRecentSearchFragmentSubcomponent.class)
public abstract class MainActivityModule_InboxRecentSearchFragmentInjector {

  private MainActivityModule_InboxRecentSearchFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(InboxRecentSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InboxRecentSearchFragmentSubcomponent.Factory builder);

  /**
   * With no modules listed, the subcomponent can supply only the fragment itself and what the
   * parent component already provides.
   */
  @PerFragment
  @Subcomponent
  public interface InboxRecentSearchFragmentSubcomponent extends AndroidInjector<InboxRecentSearchFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxRecentSearchFragment> {}
  }
}
