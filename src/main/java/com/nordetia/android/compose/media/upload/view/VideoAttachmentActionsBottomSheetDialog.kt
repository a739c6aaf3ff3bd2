/*
 * Bottom sheet offering delete and settings actions for a single video attachment. The attachment
 * id arrives in the arguments bundle built by newInstance. Each tap sends the chosen Action and
 * that id to the shared ComposeViewModel, then closes the sheet. The settings row's visibility
 * follows the view model's showVideoSettings value for as long as the view exists.
 */
package com.nordetia.android.compose.media.upload.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView

import androidx.core.view.isVisible

import com.nordetia.android.R
import com.nordetia.android.activities.ComposeActivity
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.compose.viewmodel.ComposeViewModel

import javax.inject.Inject

class VideoAttachmentActionsBottomSheetDialog :
    InjectableBottomSheetDialogFragment() {

    override val layoutResourceId = R.layout.video_settings_view

    private val viewModel: ComposeViewModel by bindViewModelFromParent()

    @Inject
    lateinit var hostActivity: ComposeActivity

    /**
     * -1 stands for "no id" and remains -1 if the dialog was created without newInstance.
     */
    private var attachmentId: Int = -1

    /**
     * The sheet takes the height of its content instead of a fixed height.
     */
    override fun setupBottomSheetBehavior(view: View) {
        view.layoutParams.height = WRAP_CONTENT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachmentId = arguments?.getInt(ARG_ATTACHMENT_ID, -1) ?: -1
        setupViews()
        registerObservers()
    }

    private fun registerObservers() {
        // The observer is tied to viewLifecycleOwner, so it stops once the view is destroyed and
        // requireView is never called without a view.
        viewModel.showVideoSettings.observe(viewLifecycleOwner, { showVideoSettings ->
            requireView().findViewById<TextView>(R.id.settings).isVisible = showVideoSettings
        })
    }

    private fun setupViews() {
        requireView().findViewById<TextView>(R.id.delete).setOnClickListener {
            viewModel.invokeVideoActionEvent(Action.DELETE, attachmentId)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.settings).setOnClickListener {
            viewModel.invokeVideoActionEvent(Action.SETTINGS, attachmentId)
            dismiss()
        }
    }

    enum class Action {
        DELETE,
        SETTINGS
    }

    companion object {

        private const val ARG_ATTACHMENT_ID = "arg_attachment_id"

        /**
         * Keeping the id in arguments lets it survive when the system recreates the fragment.
         */
        fun newInstance(attachmentId: Int): VideoAttachmentActionsBottomSheetDialog {
            return VideoAttachmentActionsBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ATTACHMENT_ID, attachmentId)
                }
            }
        }
    }
}
