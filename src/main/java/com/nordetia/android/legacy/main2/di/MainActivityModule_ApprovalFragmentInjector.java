/*
 * Registers how ApprovalMessageListFragment is injected. A scoped subcomponent is declared, and
 * its factory is bound into the class-keyed injector map so a dispatching injector can find it
 * from the fragment's class.
 */
package com.nordetia.android.legacy.main2.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.publishing.approval.messagelist.ui.ApprovalMessageListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to define approval fragment injection bindings
 */
@dagger.Module(subcomponents = MainActivityModule_ApprovalFragmentInjector.ApprovalMessageListFragmentSubcomponent.class)
public abstract class MainActivityModule_ApprovalFragmentInjector {
  /**
   * The class only carries annotations and abstract bindings, so it is never instantiated.
   */
  private MainActivityModule_ApprovalFragmentInjector() {}

  /**
   * A second map entry under the same class key would make the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(ApprovalMessageListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ApprovalMessageListFragmentSubcomponent.Factory builder);

  /**
   * Approval fragment subcomponent to inject dependencies
   */
  @PerFragment
  @Subcomponent
  public interface ApprovalMessageListFragmentSubcomponent extends AndroidInjector<ApprovalMessageListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApprovalMessageListFragment> {}
  }
}
