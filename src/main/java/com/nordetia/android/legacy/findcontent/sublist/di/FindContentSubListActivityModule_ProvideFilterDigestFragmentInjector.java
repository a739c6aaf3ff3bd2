/*
 * Registers an injector for SubListFilterDigestFragment with dagger.android. The module declares a
 * subcomponent. bindAndroidInjectorFactory puts that subcomponent's factory into a map keyed by
 * the fragment class, so a dispatching injector can find the right factory from the fragment's
 * class and inject it.
 */
package com.nordetia.android.legacy.findcontent.sublist.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.findcontent.sublist.filter.general.digest.view.SubListFilterDigestFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = 
        FindContentSubListActivityModule_ProvideFilterDigestFragmentInjector.SubListFilterDigestFragmentSubcomponent.class
)
public abstract class FindContentSubListActivityModule_ProvideFilterDigestFragmentInjector {
  private FindContentSubListActivityModule_ProvideFilterDigestFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SubListFilterDigestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubListFilterDigestFragmentSubcomponent.Factory builder);

  /**
   * PerFragment-scoped bindings are held by this subcomponent, so each subcomponent that is
   * created keeps its own instances of them.
   */
  @PerFragment
  @Subcomponent
  public interface SubListFilterDigestFragmentSubcomponent extends AndroidInjector<SubListFilterDigestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubListFilterDigestFragment> {}
  }
}
