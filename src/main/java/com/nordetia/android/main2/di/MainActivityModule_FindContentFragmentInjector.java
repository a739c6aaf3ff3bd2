/*
 * Supplies Dagger's Android injection with a per-fragment subcomponent for
 * FindContentListFragment, reached by looking up the fragment's class in the injector map that the
 * binding method fills, and configured by FindContentFragmentModule.
 */
package com.nordetia.android.main2.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.findcontent.list.di.FindContentFragmentModule;
import com.nordetia.android.findcontent.list.view.FindContentListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module provides the implementation to inject FindContentListFragment implementations.
 */
@dagger.Module(
    subcomponents = {
        MainActivityModule_FindContentFragmentInjector.FindContentListFragmentSubcomponent.class
        }
    )
public abstract class MainActivityModule_FindContentFragmentInjector {

  private MainActivityModule_FindContentFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FindContentListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FindContentListFragmentSubcomponent.Factory builder);

  // Bindings from FindContentFragmentModule live only in this subcomponent; they may use the
  // parent component's bindings, but the parent cannot see them.
  @PerFragment
  @Subcomponent (modules = FindContentFragmentModule.class)
  public interface FindContentListFragmentSubcomponent extends AndroidInjector<FindContentListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FindContentListFragment> {}
  }

}
