package com.nordetia.android.assetlibrary.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.assetlibrary.actions.view.AssetActionsBottomSheetDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the actions dialog subcomponent with the enclosing component.
 */
@dagger.Module(
  subcomponents = AssetLibraryFilterModule_ProvideAssetActionsBottomSheetDialogInjector.AssetActionsBottomSheetDialogSubcomponent.class
)
public abstract class AssetLibraryFilterModule_ProvideAssetActionsBottomSheetDialogInjector {
  /**
   * Never instantiated; it only carries binding declarations.
   */
  private AssetLibraryFilterModule_ProvideAssetActionsBottomSheetDialogInjector() {}

  /**
   * Puts the subcomponent factory into the injector map under the dialog class, which is how
   * injection finds it at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(AssetActionsBottomSheetDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AssetActionsBottomSheetDialogSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface AssetActionsBottomSheetDialogSubcomponent
      extends AndroidInjector<AssetActionsBottomSheetDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AssetActionsBottomSheetDialog> {}
  }
}
