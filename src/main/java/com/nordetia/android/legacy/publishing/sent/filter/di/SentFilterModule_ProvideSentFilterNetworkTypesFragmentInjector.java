/*
 * Declares the Dagger subcomponent that injects SentFilterNetworkTypesFragment. The @Binds method
 * maps the fragment's class to the subcomponent's Factory inside the AndroidInjector factory map.
 * At injection time dagger.android takes that Factory from the map and builds one subcomponent to
 * fill the fragment's fields.
 */
package com.nordetia.android.legacy.publishing.sent.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.publishing.sent.filter.view.networktypes.SentFilterNetworkTypesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SentFilterModule_ProvideSentFilterNetworkTypesFragmentInjector.SentFilterNetworkTypesFragmentSubcomponent.class)
public abstract class SentFilterModule_ProvideSentFilterNetworkTypesFragmentInjector {
  /**
   * The private constructor blocks instantiation; Dagger processes only the annotations and the
   * abstract binding.
   */
  private SentFilterModule_ProvideSentFilterNetworkTypesFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SentFilterNetworkTypesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SentFilterNetworkTypesFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent()
  public interface SentFilterNetworkTypesFragmentSubcomponent extends AndroidInjector<SentFilterNetworkTypesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SentFilterNetworkTypesFragment> {}
  }
}
