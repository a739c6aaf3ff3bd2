/*
 * Hooks InstagramRepostDialogFragment into Dagger's Android injection: the injector finds this
 * entry by the fragment's class and uses the bound factory to make one PerFragment subcomponent
 * for that instance.
 */
package com.nordetia.android.main2.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.regram.view.InstagramRepostDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_InstagramRepostDialogFragmentInjector.InstagramRepostDialogFragmentSubcomponent.class)
public abstract class MainActivityModule_InstagramRepostDialogFragmentInjector {

  private MainActivityModule_InstagramRepostDialogFragmentInjector() {}

  /**
   * Two entries with the same class key in one map would fail the Dagger build, so each fragment
   * class is bound here once.
   */
  @Binds
  @IntoMap
  @ClassKey(InstagramRepostDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InstagramRepostDialogFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface InstagramRepostDialogFragmentSubcomponent extends AndroidInjector<InstagramRepostDialogFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstagramRepostDialogFragment> {}
  }
}
