/*
 * Shows a modal whose body layout the caller picks through fragment arguments, with an optional
 * checkbox and a ready-to-post button. Pressing the button maps the layout to a PostType and, if
 * the checkbox is ticked, saves a skip-this-dialog preference key. It then passes the stored
 * Action and that PostType to a ReminderDetailViewModel scoped to the hosting activity, and
 * dismisses. Arguments must be set through newInstance, because onCreateDialog reads them with
 * requireArguments.
 */
package com.nordetia.android.legacy.usermodal

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.nordetia.android.R
import com.nordetia.android.core.application.di.DataModule
import com.nordetia.android.databinding.ThingsToRememberModalBinding
import com.nordetia.android.legacy.publishing.reminder.filter.repository.model.PostType
import com.nordetia.android.legacy.publishing.reminder.messagedetail.data.dto.Action
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.viewmodel.ReminderDetailViewModel
import com.nordetia.android.legacy.util.SharedPrefWriter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val ACTION = "action"
private const val LAYOUT_RES = "layout_res"
private const val SHOW_CHECKBOX = "show_checkbox"

@AndroidEntryPoint
class ThingsToRememberDialogFragment : Hilt_ThingsToRememberDialogFragment() {

    private var _binding: ThingsToRememberModalBinding? = null
    /**
     * Throws if read before onCreateDialog inflates the binding or after onDestroyView clears it.
     */
    private val binding: ThingsToRememberModalBinding get() = _binding!!

    // Shared with the hosting activity
    private val viewModel: ReminderDetailViewModel by viewModels(ownerProducer = { requireActivity() })

    @Inject
    @DataModule.SproutActivitySharedPrefs
    lateinit var sharedPrefs: SharedPreferences

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = ThingsToRememberModalBinding.inflate(LayoutInflater.from(context))

        val bundle = requireArguments()
        // The content layout is taken from the arguments before inflate() builds it; a missing
        // LAYOUT_RES argument reads as 0.
        binding.content.layoutResource = bundle.getInt(LAYOUT_RES)
        binding.content.inflate()

        binding.modalCheckbox.isVisible = bundle.getBoolean(SHOW_CHECKBOX)

        binding.readyToPostCta.setOnClickListener {
            // Example: R.layout.ig_reminder_story_post gives INSTAGRAM_STORY; any layout not
            // listed, including 0, falls back to INSTAGRAM_FEED.
            val postType = when (bundle.getInt(LAYOUT_RES)) {
                R.layout.ig_reminder_multi, R.layout.ig_reminder_multi_first_comment, R.layout.ig_reminder_single, R.layout.ig_reminder_single_first_comment -> PostType.INSTAGRAM_FEED
                R.layout.ig_reminder_story_post -> PostType.INSTAGRAM_STORY
                R.layout.tiktok_reminder_feed_post -> PostType.TIKTOK_FEED
                else -> PostType.INSTAGRAM_FEED
            }
            // The preference is written before the action is passed on; a null Action skips that
            // call but still saves the preference and dismisses.
            updateShouldSkipDialogInSharedPrefs(binding.modalCheckbox.isChecked, postType)
            bundle.getParcelable<Action?>(ACTION)?.let { viewModel.invokeShareActionClicked(it, postType) }
            dismiss()
        }
        return AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun updateShouldSkipDialogInSharedPrefs(isChecked: Boolean, postType: PostType) {
        if (isChecked) {
            // Each PostType maps to its own key, so skipping one type's dialog leaves the others
            // shown; every type other than story and TikTok feed shares the feed key.
            val prefKey = when (postType) {
                PostType.INSTAGRAM_STORY -> "ig_pub_dont_show_dialog_ig_story_post"
                PostType.TIKTOK_FEED -> "tiktok_pub_dont_show_dialog_tiktok_feed_post"
                else -> "ig_pub_dont_show_dialog_ig_feed_post"
            }
            SharedPrefWriter.writeKeysToSharedPrefs(sharedPrefs.edit(), prefKey)
        }
    }

    companion object {
        val TAG: String = ThingsToRememberDialogFragment::class.java.simpleName

        /**
         * showCheckbox defaults to false, so callers must opt in to the skip checkbox.
         */
        fun newInstance(
            @LayoutRes layoutRes: Int,
            showCheckbox: Boolean = false,
            action: Action?
        ): ThingsToRememberDialogFragment {
            return ThingsToRememberDialogFragment().apply {
                arguments = bundleOf(
                    LAYOUT_RES to layoutRes,
                    SHOW_CHECKBOX to showCheckbox,
                    ACTION to action
                )
            }
        }
    }
}
