/*
 * Shows a bottom sheet of actions for one video attachment, whose id comes from the fragment
 * arguments that newInstance sets. The view model belongs to the host activity, so the delete
 * request and the settings visibility flag are shared with the screen that opened the sheet.
 * Delete sends a DELETE media action for the id, and settings opens VideoSettingsActivity with the
 * same id under the same key; both then close the sheet.
 */
package com.nordetia.android.legacy.compose.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.VideoSettingsViewBinding
import com.nordetia.android.legacy.common.di.NectarBottomSheetDialogFragment
import com.nordetia.android.legacy.compose.media.settings.view.VideoSettingsActivity
import com.nordetia.android.legacy.compose.viewmodel.ComposeViewModel
import com.nordetia.android.legacy.views.media.ScrollableMediaAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoAttachmentActionsBottomSheetDialog : Hilt_VideoAttachmentActionsBottomSheetDialog() {

    private var _binding: VideoSettingsViewBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    override val bottomSheetType = BottomSheetType.WRAPPED

    /**
     * requireActivity as owner gives this sheet the activity's existing ComposeViewModel instance
     * rather than a new one.
     */
    private val viewModel: ComposeViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = VideoSettingsViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument gives an empty id, which is passed on unchanged to both actions.
        val attachmentId = arguments?.getString(ARG_ATTACHMENT_ID) ?: ""
        setupViews(attachmentId)
        registerObservers()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the
        // destroyed views.
        _binding = null
    }

    private fun registerObservers() {
        viewModel.showVideoSettings.observe(
            viewLifecycleOwner
        ) { showSettings ->
            binding.settings.isVisible = showSettings
        }
    }

    private fun setupViews(attachmentId: String) {
        binding.delete.setOnClickListener {
            viewModel.invokeMediaActionEvent(
                ScrollableMediaAdapter.Action.DELETE,
                attachmentId
            )
            dismiss()
        }
        binding.settings.setOnClickListener {
            startActivity(
                Intent(requireActivity(), VideoSettingsActivity::class.java)
                    .putExtra(ARG_ATTACHMENT_ID, attachmentId)
            )
            dismiss()
        }
    }

    companion object {
        /**
         * Also used as the intent extra name read by VideoSettingsActivity.
         */
        private const val ARG_ATTACHMENT_ID = "arg_attachment_id"
        fun newInstance(attachmentId: String) = VideoAttachmentActionsBottomSheetDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_ATTACHMENT_ID, attachmentId)
            }
        }
    }
}
