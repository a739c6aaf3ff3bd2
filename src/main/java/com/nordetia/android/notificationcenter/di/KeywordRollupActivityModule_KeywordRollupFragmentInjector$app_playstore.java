/*
 * Registers an AndroidInjector factory for KeywordRollupFragment in a map keyed by that class. A
 * fragment of that type is then injected through a PerFragment-scoped subcomponent that installs
 * KeywordRollupFragmentModule.
 */
package com.nordetia.android.notificationcenter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.keywordrollup.KeywordRollupFragment;
import com.nordetia.android.keywordrollup.KeywordRollupFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Configures Dagger subcomponents for the keyword rollup fragment.
 *
 * It provides a factory for creating subcomponents of the {@link KeywordRollupFragment}.
 */
@dagger.Module(subcomponents = KeywordRollupActivityModule_KeywordRollupFragmentInjector$app_playstore.KeywordRollupFragmentSubcomponent.class)
public abstract class KeywordRollupActivityModule_KeywordRollupFragmentInjector$app_playstore {
  /**
   * Private constructor on an abstract class, so the class is only read for its annotations and
   * cannot be instantiated.
   */
  private KeywordRollupActivityModule_KeywordRollupFragmentInjector$app_playstore() {}

  @PerFragment
  @Subcomponent(modules = KeywordRollupFragmentModule.class)
  public interface KeywordRollupFragmentSubcomponent extends AndroidInjector<KeywordRollupFragment> {

    /**
     * Given a KeywordRollupFragment instance, this factory creates the subcomponent that injects
     * it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KeywordRollupFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(KeywordRollupFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KeywordRollupFragmentSubcomponent.Factory factory);
}
