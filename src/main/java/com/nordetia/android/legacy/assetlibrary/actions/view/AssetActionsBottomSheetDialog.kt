/*
 * Inflates the actions layout and shows or hides each action from the view model's LiveData. It
 * forwards each click to onActionClicked and then dismisses itself. Send-to-compose visibility
 * follows canSendToComposeLiveData, download follows showDownloadAction, and edit and delete both
 * follow asset.actions.hasActions. Download is forwarded only once the media permission callback
 * fires. Click listeners are set in onViewCreated and cleared in onDestroyView.
 */
package com.nordetia.android.legacy.assetlibrary.actions.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.R
import com.nordetia.android.databinding.AssetLibraryActionsDialogBinding
import com.nordetia.android.legacy.assetlibrary.actions.viewmodel.AssetActionsViewModel
import com.nordetia.android.legacy.assetlibrary.repository.AssetLibraryRepository
import com.nordetia.android.legacy.common.di.NectarBottomSheetDialogFragment
import com.nordetia.android.legacy.util.AndroidPermissionsCheckUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * Dialog that shows the options available on a per-asset basis (edit, delete, download, etc.)
 */
@AndroidEntryPoint
class AssetActionsBottomSheetDialog : Hilt_AssetActionsBottomSheetDialog() {
    companion object {
        const val TAG = "asset_actions_dialog"
    }

    override val bottomSheetType = NectarBottomSheetDialogFragment.BottomSheetType.WRAPPED

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AssetLibraryActionsDialogBinding

    /**
     * Scoped to this fragment through viewModels(), so it lives only as long as this dialog.
     */
    private val viewModel: AssetActionsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AssetLibraryActionsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers in setup need viewLifecycleOwner, which exists only once the view has been
        // created.
        setup()
    }

    override fun onDestroyView() {
        // The listeners are cleared before super.onDestroyView so the views stop holding lambdas
        // that capture this fragment.
        with(binding) {
            editAssetView.setOnClickListener(null)
            deleteAssetView.setOnClickListener(null)
            downloadAssetView.setOnClickListener(null)
            sendToComposeAssetView.setOnClickListener(null)
        }
        super.onDestroyView()
    }

    private fun setup() {
        setupObservers()
        with(binding) {
            editAssetView.setOnClickListener {
                viewModel.onActionClicked(AssetLibraryRepository.Action.EDIT)
                dismiss()
            }
            deleteAssetView.setOnClickListener {
                viewModel.onActionClicked(AssetLibraryRepository.Action.DELETE)
                dismiss()
            }
            downloadAssetView.setOnClickListener {
                // The DOWNLOAD action is sent only from the granted callback. dismiss() runs
                // straight after the request without waiting for the result, so the callback can
                // fire after the dialog is gone.
                AndroidPermissionsCheckUtil.requestPermissionsWithRationale(
                    requireActivity(),
                    AndroidPermissionsCheckUtil.PermUseCase.ACCESS_EXTERNAL_MEDIA,
                    getString(R.string.device_permissions_rationale_attach_media),
                    AndroidPermissionsCheckUtil.PermissionGrantedCallback {
                        viewModel.onActionClicked(AssetLibraryRepository.Action.DOWNLOAD)
                    }
                )
                dismiss()
            }
            sendToComposeAssetView.setOnClickListener {
                viewModel.onActionClicked(AssetLibraryRepository.Action.SEND_TO_COMPOSE)
                dismiss()
            }
        }
    }

    private fun setupObservers() {
        with(viewModel) {
            // GONE rather than INVISIBLE, so a hidden item takes no space in the wrapped sheet.
            canSendToComposeLiveData.observe(viewLifecycleOwner) {
                binding.sendToComposeAssetView.visibility = if (it) View.VISIBLE else View.GONE
            }
            clickedAssetLiveData.observe(viewLifecycleOwner) {
                binding.downloadAssetView.visibility = if (it.showDownloadAction) View.VISIBLE else View.GONE
                binding.apply {
                    // Edit and delete share one visibility: both appear only when the asset has
                    // actions.
                    val actionsVisibility = if (it.asset.actions.hasActions) View.VISIBLE else View.GONE
                    editAssetView.visibility = actionsVisibility
                    deleteAssetView.visibility = actionsVisibility
                }

            }
        }
    }
}
