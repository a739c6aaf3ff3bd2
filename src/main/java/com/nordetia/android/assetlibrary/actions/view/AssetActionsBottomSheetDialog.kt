package com.nordetia.android.assetlibrary.actions.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.nordetia.android.R
import com.nordetia.android.assetlibrary.actions.viewmodel.AssetActionsViewModel
import com.nordetia.android.assetlibrary.actions.viewmodel.AssetActionsViewModelImpl
import com.nordetia.android.assetlibrary.repository.AssetLibraryRepository
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.util.AndroidPermissionsCheckUtil
import kotlinx.android.synthetic.main.asset_library_actions_dialog.view.*
import javax.inject.Inject

/**
 * Dialog that shows the options available on a per-asset basis (edit, delete, download, etc.)
 */
class AssetActionsBottomSheetDialog : InjectableBottomSheetDialogFragment() {
    companion object {
        const val TAG = "asset_actions_dialog"
    }

    override val layoutResourceId: Int = R.layout.asset_library_actions_dialog

    @Inject
    lateinit var hostActivity: Activity

    private val viewModel: AssetActionsViewModel by bindViewModel<AssetActionsViewModelImpl>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        with(requireView()) {
            // Listeners are cleared before super.onDestroyView so requireView still returns the
            // view and the lambdas stop holding this fragment.
            edit_asset_view.setOnClickListener(null)
            delete_asset_view.setOnClickListener(null)
            download_asset_view.setOnClickListener(null)
            send_to_compose_asset_view.setOnClickListener(null)
        }
        super.onDestroyView()
    }

    private fun setup() {
        setupObservers()
        with(requireView()) {
            edit_asset_view.setOnClickListener {
                viewModel.onActionClicked(AssetLibraryRepository.Action.EDIT)
                dismiss()
            }
            delete_asset_view.setOnClickListener {
                viewModel.onActionClicked(AssetLibraryRepository.Action.DELETE)
                dismiss()
            }
            download_asset_view.setOnClickListener {
                // The dialog is dismissed right after the request is made, so the grant callback
                // runs later; it reaches only the view model, never this fragment's view.
                AndroidPermissionsCheckUtil.requestPermissionsWithRationale(
                    hostActivity,
                    AndroidPermissionsCheckUtil.PermUseCase.SAVE_IMAGE,
                    getString(R.string.device_permissions_rationale_attach_media),
                    AndroidPermissionsCheckUtil.PermissionGrantedCallback {
                        // Only reached once storage permission is granted; on denial the download
                        // is never started.
                        viewModel.onActionClicked(AssetLibraryRepository.Action.DOWNLOAD)
                    }
                )
                dismiss()
            }
            send_to_compose_asset_view.setOnClickListener {
                viewModel.onActionClicked(AssetLibraryRepository.Action.SEND_TO_COMPOSE)
                dismiss()
            }
        }
    }

    private fun setupObservers() {
        with(viewModel) {
            canSendToComposeLiveData.observe(viewLifecycleOwner) {
                // Hidden with GONE, not INVISIBLE, so the sheet does not keep an empty row.
                requireView().send_to_compose_asset_view.visibility = if (it) View.VISIBLE else View.GONE
            }
            clickedAssetLiveData.observe(viewLifecycleOwner) {
                // Download visibility follows the clicked asset's own flag, separate from the edit
                // and delete gating below.
                requireView().download_asset_view.visibility = if (it.showDownloadAction) View.VISIBLE else View.GONE
                requireView().apply {
                    // Edit and delete share one visibility: both show only when the asset reports
                    // it has actions.
                    val actionsVisibility = if (it.asset.actions.hasActions) View.VISIBLE else View.GONE
                    edit_asset_view.visibility = actionsVisibility
                    delete_asset_view.visibility = actionsVisibility
                }

            }
        }
    }

    /**
     * Both overloads are left empty so the sheet keeps the default bottom sheet behavior.
     */
    override fun setupBottomSheetBehavior(view: View) {}
    override fun setupBottomSheetBehavior(behavior: BottomSheetBehavior<View>) {}
}
