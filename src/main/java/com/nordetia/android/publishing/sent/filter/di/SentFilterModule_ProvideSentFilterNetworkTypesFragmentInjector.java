/*
 * Registers an injector for SentFilterNetworkTypesFragment: a PerFragment subcomponent whose
 * Factory is bound into Dagger's class-keyed map of AndroidInjector factories. When the fragment
 * is injected, looking up its class in that map finds this factory, which creates the subcomponent
 * that fills the fragment.
 */
package com.nordetia.android.publishing.sent.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.publishing.sent.filter.view.networktypes.SentFilterNetworkTypesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for the sentFilter fragments
 */
@Module(subcomponents = SentFilterModule_ProvideSentFilterNetworkTypesFragmentInjector.SentFilterNetworkTypesFragmentSubcomponent.class)
public abstract class SentFilterModule_ProvideSentFilterNetworkTypesFragmentInjector {
  /**
   * Private constructor so the holder is never instantiated; only its annotations are used.
   */
  private SentFilterModule_ProvideSentFilterNetworkTypesFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SentFilterNetworkTypesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SentFilterNetworkTypesFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface SentFilterNetworkTypesFragmentSubcomponent extends AndroidInjector<SentFilterNetworkTypesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SentFilterNetworkTypesFragment> {
    }
  }
}
