/*
 * Declares a Dagger module that registers a per-fragment subcomponent for
 * InstagramFirstCommentFragment. bindAndroidInjectorFactory puts that subcomponent's factory into
 * a map keyed by the fragment class, so a DispatchingAndroidInjector can find it when the fragment
 * is injected. Objects scoped @PerFragment live as long as that subcomponent.
 */
package com.nordetia.android.publishing.instagramfirstcomment.ui;

import com.nordetia.android.application.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InstagramFirstCommentActivityModule_InstagramFirstCommentFragmentInjector.InstagramFirstCommentFragmentSubcomponent.class)
public abstract class InstagramFirstCommentActivityModule_InstagramFirstCommentFragmentInjector {
  /**
   * The private constructor keeps the module from being instantiated; Dagger reads only its
   * annotations.
   */
  private InstagramFirstCommentActivityModule_InstagramFirstCommentFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(InstagramFirstCommentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InstagramFirstCommentFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface InstagramFirstCommentFragmentSubcomponent extends AndroidInjector<InstagramFirstCommentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstagramFirstCommentFragment> {
    }
  }
}
