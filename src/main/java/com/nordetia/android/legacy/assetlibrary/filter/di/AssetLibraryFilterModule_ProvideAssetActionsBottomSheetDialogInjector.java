/*
 * Tells Dagger Android how to inject AssetActionsBottomSheetDialog by declaring a @PerFragment
 * subcomponent and binding its Factory into the map of AndroidInjector factories keyed by the
 * dialog's class. When the dialog requests injection, the lookup by its class finds this factory,
 * which builds a subcomponent and fills the dialog's fields.
 */
package com.nordetia.android.legacy.assetlibrary.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.assetlibrary.actions.view.AssetActionsBottomSheetDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AssetLibraryFilterModule_ProvideAssetActionsBottomSheetDialogInjector.AssetActionsBottomSheetDialogSubcomponent.class)
public abstract class AssetLibraryFilterModule_ProvideAssetActionsBottomSheetDialogInjector {
  /**
   * The private constructor blocks subclassing; Dagger only reads this module's annotations.
   */
  private AssetLibraryFilterModule_ProvideAssetActionsBottomSheetDialogInjector() {}

  /**
   * Another binding under the same class key elsewhere in the graph would fail the Dagger build as
   * a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(AssetActionsBottomSheetDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AssetActionsBottomSheetDialogSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface AssetActionsBottomSheetDialogSubcomponent extends AndroidInjector<AssetActionsBottomSheetDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AssetActionsBottomSheetDialog> {}
  }
}
