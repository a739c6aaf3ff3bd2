/*
 * Registers the child injector for VideoAttachmentActionsBottomSheetDialog. It declares a
 * PerFragment subcomponent and puts that subcomponent's factory into a map keyed by the dialog
 * class, so a DispatchingAndroidInjector can look up the factory when handed a dialog instance.
 * The factory creates one subcomponent per dialog and injects the dialog with bindings from
 * VideoAttachmentActionsBottomSheetDialogModule.
 */
package com.nordetia.android.activities;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.compose.di.VideoAttachmentActionsBottomSheetDialogModule;
import com.nordetia.android.compose.media.upload.view.VideoAttachmentActionsBottomSheetDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ComposeActivityModule_ProvideVideoAttachmentActionsBottomSheetDialog.VideoAttachmentActionsBottomSheetDialogSubcomponent.class
)
public abstract class ComposeActivityModule_ProvideVideoAttachmentActionsBottomSheetDialog {
  /**
   * The private constructor keeps this bindings-only module from being instantiated.
   */
  private ComposeActivityModule_ProvideVideoAttachmentActionsBottomSheetDialog() {}

  /**
   * The ClassKey is the map key the dispatching injector uses to choose this factory for a dialog.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoAttachmentActionsBottomSheetDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoAttachmentActionsBottomSheetDialogSubcomponent.Factory builder);

  @Subcomponent(modules = VideoAttachmentActionsBottomSheetDialogModule.class)
  @PerFragment
  public interface VideoAttachmentActionsBottomSheetDialogSubcomponent extends AndroidInjector<VideoAttachmentActionsBottomSheetDialog> {
    /**
     * The empty interface inherits create(instance) from AndroidInjector.Factory, which builds the
     * subcomponent for one dialog.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoAttachmentActionsBottomSheetDialog> {
    }
  }
}
