package com.nordetia.android.findcontent.sublist.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.findcontent.sublist.filter.general.digest.view.SubListFilterDigestFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with its subcomponent, in the scope of a
 * {@link SubListFilterDigestFragment} instance. Any injectable dependency
 * in the graph of this module will have access to:
 *
 * - the {@link SubListFilterDigestFragment} instance.
 */
@dagger.Module(subcomponents = SubListFilterModule_ProvideFilterDigestFragmentInjector.SubListFilterDigestFragmentSubcomponent.class)
public abstract class SubListFilterModule_ProvideFilterDigestFragmentInjector {
  /**
   * Private constructor because the module is only read for its abstract bindings, never
   * instantiated.
   */
  private SubListFilterModule_ProvideFilterDigestFragmentInjector() {}

  /**
   * Puts this fragment's subcomponent factory into the dispatching injector's map under its class
   * key; a second binding for the same key fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(SubListFilterDigestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubListFilterDigestFragmentSubcomponent.Factory builder);

  /**
   * Scoped PerFragment so scoped bindings are shared within one digest fragment and not across
   * fragments.
   */
  @PerFragment
  @Subcomponent
  public interface SubListFilterDigestFragmentSubcomponent extends AndroidInjector<SubListFilterDigestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubListFilterDigestFragment> {}
  }
}
