/*
 * Registers SentLegacyFragment for Android injection by declaring its PerFragment subcomponent and
 * binding that subcomponent's factory under SentLegacyFragment.class. The key decides which
 * fragment the entry serves.
 */
package com.nordetia.android.legacy.main2.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.publishing.sent.ui.SentLegacyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Tells {@link SentLegacyFragment} what its subcomponent is and how to build it.
 */

@dagger.Module(subcomponents = MainActivityModule_SentFragmentInjector.SentLegacyFragmentSubcomponent.class)
public abstract class MainActivityModule_SentFragmentInjector {

  /**
   * Never instantiated; only the declarations are read.
   */
  private MainActivityModule_SentFragmentInjector() {}

  @PerFragment
  @Subcomponent
  public interface SentLegacyFragmentSubcomponent extends AndroidInjector<SentLegacyFragment> {

    /**
     * create receives the SentLegacyFragment and binds it inside the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SentLegacyFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(SentLegacyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SentLegacyFragmentSubcomponent.Factory builder);

}
