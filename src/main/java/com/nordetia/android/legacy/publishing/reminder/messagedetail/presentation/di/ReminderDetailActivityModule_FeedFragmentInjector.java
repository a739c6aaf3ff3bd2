/*
 * Registers a Dagger subcomponent that injects FeedFragment. The @Binds method puts the
 * subcomponent's Factory into the AndroidInjector factory map under the FeedFragment class key.
 * dagger.android looks up that entry when the fragment is injected.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui.FeedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReminderDetailActivityModule_FeedFragmentInjector.FeedFragmentSubcomponent.class)
public abstract class ReminderDetailActivityModule_FeedFragmentInjector {
  /**
   * The private constructor and abstract method mean this class is never instantiated; Dagger
   * reads only its annotations.
   */
  private ReminderDetailActivityModule_FeedFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FeedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent()
  public interface FeedFragmentSubcomponent extends AndroidInjector<FeedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedFragment> {}
  }
}
