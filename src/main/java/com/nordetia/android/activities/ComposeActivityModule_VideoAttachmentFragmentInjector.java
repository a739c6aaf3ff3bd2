/*
 * Registers the child injector for VideoAttachmentFragment in the same way. A PerFragment
 * subcomponent with MediaAttachmentFragmentModule is declared, and its factory goes into the
 * class-keyed map that a DispatchingAndroidInjector consults when asked to inject a fragment.
 */
package com.nordetia.android.activities;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.compose.di.MediaAttachmentFragmentModule;
import com.nordetia.android.compose.media.upload.view.VideoAttachmentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ComposeActivityModule_VideoAttachmentFragmentInjector.VideoAttachmentFragmentSubcomponent.class
)
public abstract class ComposeActivityModule_VideoAttachmentFragmentInjector {
  private ComposeActivityModule_VideoAttachmentFragmentInjector() {}

  /**
   * Keyed by VideoAttachmentFragment.class, so only that fragment type is routed to this
   * subcomponent factory.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoAttachmentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoAttachmentFragmentSubcomponent.Factory builder);

  /**
   * PerFragment bindings in this subcomponent live once per fragment instance.
   */
  @Subcomponent(modules = MediaAttachmentFragmentModule.class)
  @PerFragment
  public interface VideoAttachmentFragmentSubcomponent extends AndroidInjector<VideoAttachmentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoAttachmentFragment> {
    }
  }
}
