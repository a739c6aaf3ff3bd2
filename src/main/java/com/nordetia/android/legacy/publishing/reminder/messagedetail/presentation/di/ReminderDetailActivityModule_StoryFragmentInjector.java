/*
 * Registers a Dagger subcomponent that injects StoryFragment. The @Binds method adds the
 * subcomponent's Factory to the AndroidInjector factory map under the StoryFragment class key.
 * dagger.android finds the factory there when the fragment is injected.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui.StoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReminderDetailActivityModule_StoryFragmentInjector.StoryFragmentSubcomponent.class)
public abstract class ReminderDetailActivityModule_StoryFragmentInjector {
  /**
   * Never instantiated; Dagger uses only the annotations on this class and its abstract binding
   * method.
   */
  private ReminderDetailActivityModule_StoryFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(StoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoryFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent()
  public interface StoryFragmentSubcomponent extends AndroidInjector<StoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StoryFragment> {}
  }
}
