/*
 * Makes FindContentListFragment injectable by declaring a PerFragment subcomponent for it and
 * mapping FindContentListFragment.class to that subcomponent's factory in Dagger's Android
 * injector map.
 */
package com.nordetia.android.legacy.main2.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.findcontent.list.view.FindContentListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Tells {@link FindContentListFragment} what its subcomponent is and how to build it.
 */

@dagger.Module(subcomponents = MainActivityModule_FindContentFragmentInjector.FindContentListFragmentSubcomponent.class)
public abstract class MainActivityModule_FindContentFragmentInjector {

  private MainActivityModule_FindContentFragmentInjector() {}

  @PerFragment
  @Subcomponent
  public interface FindContentListFragmentSubcomponent extends AndroidInjector<FindContentListFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FindContentListFragment> {}
  }

  /**
   * The entry is looked up by the class of the fragment being injected, so only instances whose
   * class is exactly FindContentListFragment resolve to this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(FindContentListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FindContentListFragmentSubcomponent.Factory builder);

}
