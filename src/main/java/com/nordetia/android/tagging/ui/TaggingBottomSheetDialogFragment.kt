/*
 * Shows a tag picker as a full-height bottom sheet and returns the chosen tags to the caller
 * through the fragment result API. Callers use showFragment, which packs the options into the
 * fragment arguments. onCreateView unpacks them, prefers any values restored from saved state,
 * passes them to TaggingBottomSheetDialogViewModel and renders the Compose content from its UI
 * state. The view model holds the selection and option state: onSaveInstanceState copies it out
 * across recreation, and onDetach publishes it under SELECT_TAGS_KEY.
 */
package com.nordetia.android.tagging.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.legacy.extensions.requireContentView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaggingBottomSheetDialogFragment : Hilt_TaggingBottomSheetDialogFragment() {

    /**
     * The public keys name entries in the result bundle or in saved state, so listeners depend on
     * their values. The private keys are only read back from this fragment's own arguments.
     */
    companion object {
        const val ARG_GUID = "guid"
        const val ARG_SELECTED_TAG_IDS = "selectedIds"
        const val ARG_INITIAL_SELECTED_IDS = "initialSelectedIds"
        const val ARG_MATCH_ALL = "matchAll"
        const val ARG_SHOW_UNTAGGED_MESSAGES = "showUntaggedMessages"
        const val ARG_HIDE_SHOW_UNTAGGED_MESSAGES = "hideShowUntaggedMessages"
        const val ARG_DIALOG_SAVED = "dialogSaved"

        private const val ARG_TAGGING_OPTION = "taggingOption"
        private const val ARG_TAG_LIMIT = "tagLimit"
        private const val ARG_SHOW_ARCHIVED_TAGS = "showArchivedTags"
        private const val ARG_FILTER_TAGS_BY_GROUP_ID = "filterTagsByGroupId"

        const val SELECT_TAGS_KEY = "selectTags"
        const val ARG_UNSELECTED_TAGS_LIST = "extra_unselected_tags_list"

        private fun newInstance(
            guid: String? = null,
            selectedTagIds: Set<Int> = emptySet(),
            tagLimit: Int? = null,
            option: TaggingOption = TaggingOption.Apply,
            matchAllTags: Boolean = false,
            filterTagsByGroupId: Boolean = true,
            showArchivedTags: Boolean = false,
            showUntaggedMessages: Boolean = false,
            hideShowUntaggedMessages: Boolean = false
        ): TaggingBottomSheetDialogFragment {
            val args = Bundle().apply {
                // The option is stored by its enum name and turned back with valueOf, so renaming
                // a TaggingOption constant changes what is stored.
                putString(ARG_TAGGING_OPTION, option.name)
                // The limit is stored only when given. onCreateView reads a missing key as 0 and
                // turns any value of 0 or less into null, so null, 0 and -2 all mean no limit,
                // while 3 stays 3.
                tagLimit?.let { putInt(ARG_TAG_LIMIT, it) }
                putIntArray(ARG_SELECTED_TAG_IDS, selectedTagIds.toIntArray())
                putBoolean(ARG_MATCH_ALL, matchAllTags)
                putBoolean(ARG_FILTER_TAGS_BY_GROUP_ID, filterTagsByGroupId)
                putBoolean(ARG_SHOW_ARCHIVED_TAGS, showArchivedTags)
                putBoolean(ARG_SHOW_UNTAGGED_MESSAGES, showUntaggedMessages)
                putBoolean(ARG_HIDE_SHOW_UNTAGGED_MESSAGES, hideShowUntaggedMessages)
                putString(ARG_GUID, guid)
            }

            return TaggingBottomSheetDialogFragment().apply {
                arguments = args
            }
        }

        /**
         * This is the only entry point, since newInstance is private. tag is the FragmentManager
         * tag the dialog is added under.
         */
        fun showFragment(
            manager: FragmentManager,
            tag: String? = null,
            guid: String? = null,
            selectedTagIds: Set<Int> = emptySet(),
            tagLimit: Int? = null,
            option: TaggingOption = TaggingOption.Apply,
            matchAllTags: Boolean = false,
            filterTagsByGroupId: Boolean = true,
            showArchivedTags: Boolean = false,
            showUntaggedMessages: Boolean = false,
            hideShowUntaggedMessages: Boolean = false
        ) {
            newInstance(
                guid = guid,
                selectedTagIds = selectedTagIds,
                tagLimit = tagLimit,
                option = option,
                matchAllTags = matchAllTags,
                filterTagsByGroupId = filterTagsByGroupId,
                showArchivedTags = showArchivedTags,
                showUntaggedMessages = showUntaggedMessages,
                hideShowUntaggedMessages = hideShowUntaggedMessages
            ).show(manager, tag)
        }
    }

    /**
     * viewModels() scopes this to the fragment, so its state survives configuration changes while
     * the dialog stays added.
     */
    internal val taggingViewModel: TaggingBottomSheetDialogViewModel by viewModels()

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The behavior is set on show, once the dialog has built its sheet container. The sheet
        // opens fully expanded, skips the collapsed state when hidden, and cannot be dragged.
        dialog.setOnShowListener {
            val bottomSheet =
                (it as BottomSheetDialog).findViewById<View>(
                    com.nordetia.android.R.id.design_bottom_sheet
                ) as View
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.isDraggable = false
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContentView {
        val taggingOption = arguments?.getString(ARG_TAGGING_OPTION)?.let {
            TaggingOption.valueOf(it)
        }

        val tagLimit = arguments?.getInt(ARG_TAG_LIMIT)?.takeIf { it > 0 }
        val guid = arguments?.getString(ARG_GUID)
        // Only Apply gives chip input. Filter, FilterWithArchived and a missing option all pass
        // singleCampaign = false.
        val isChipInput = taggingOption == TaggingOption.Apply
        val selectedTagIds = arguments?.getIntArray(ARG_SELECTED_TAG_IDS)?.toSet() ?: setOf()
        // Saved state wins over arguments, so a recreated sheet keeps the user's edits. For
        // example, with arguments {1,2}, the user adds 3 and a rotation saves {1,2,3}. The sheet
        // reopens with {1,2,3}, while selectedTagIds stays {1,2} as the starting set.
        val currentTagIds = savedInstanceState?.getIntArray(ARG_SELECTED_TAG_IDS)?.toSet() ?: selectedTagIds
        // containsKey is checked first because getBoolean returns false for a missing key, which
        // would hide a true passed in the arguments. The same pattern guards the two flags below.
        val matchAllTagsSelected = savedInstanceState?.takeIf { it.containsKey(ARG_MATCH_ALL) }
            ?.getBoolean(ARG_MATCH_ALL) ?: arguments?.getBoolean(ARG_MATCH_ALL, false) ?: false
        // This is read only from arguments, because onSaveInstanceState does not store it. A
        // missing key reads as false, and the same holds for hideShowUntaggedMessages.
        val filterTagsByGroupId = arguments?.getBoolean(ARG_FILTER_TAGS_BY_GROUP_ID, false) ?: false
        val showArchivedTags = savedInstanceState?.takeIf { it.containsKey(ARG_SHOW_ARCHIVED_TAGS) }
            ?.getBoolean(ARG_SHOW_ARCHIVED_TAGS)
            ?: arguments?.getBoolean(ARG_SHOW_ARCHIVED_TAGS, false) ?: false
        val showUntaggedMessages = savedInstanceState?.takeIf { it.containsKey(ARG_SHOW_UNTAGGED_MESSAGES) }
            ?.getBoolean(ARG_SHOW_UNTAGGED_MESSAGES)
            ?: arguments?.getBoolean(ARG_SHOW_UNTAGGED_MESSAGES, false) ?: false
        val hideShowUntaggedMessages = arguments?.getBoolean(ARG_HIDE_SHOW_UNTAGGED_MESSAGES, false) ?: false

        taggingViewModel.setupConfig(
            singleCampaign = isChipInput,
            tagLimit = tagLimit,
            initialSelectedTags = currentTagIds,
            filterTagsByGroupId = filterTagsByGroupId,
            matchAllSelected = matchAllTagsSelected,
            showArchivedTags = showArchivedTags,
            showUntaggedMessages = showUntaggedMessages,
            hideShowUntaggedMessages = hideShowUntaggedMessages,
            initialSelectedTagIds = selectedTagIds
        )
        // Without a guid, the view model's message guid is left unset, and the result later
        // carries whatever tagOptions.value.guid holds.
        guid?.let { taggingViewModel.setMessageGuid(it) }
        val tagUiState = taggingViewModel.taggingUiState.collectAsStateWithLifecycle()

        SproutTheme {
            TaggingContent(
                tagUiState = tagUiState,
                fragment = this@TaggingBottomSheetDialogFragment,
                taggingOption = taggingOption,
                tagLimit = tagLimit
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These are written under the same keys that onCreateView looks up in savedInstanceState,
        // so the two places must change together.
        outState.putIntArray(ARG_SELECTED_TAG_IDS, taggingViewModel.getSelectedTagIds().toIntArray())
        outState.putBoolean(ARG_MATCH_ALL, taggingViewModel.tagOptions.value.matchAllTagsSelected)
        outState.putBoolean(ARG_SHOW_UNTAGGED_MESSAGES, taggingViewModel.tagOptions.value.showUntaggedMessages)
        outState.putBoolean(ARG_SHOW_ARCHIVED_TAGS, taggingViewModel.tagOptions.value.showArchivedTags)
    }

    /**
     * The result is published on every detach, whether or not the sheet was confirmed, so the
     * receiver gets the selection and flags each time, with dialogSaved sent alongside them.
     */
    override fun onDetach() {
        super.onDetach()

        setFragmentResult(
            requestKey = SELECT_TAGS_KEY,
            result = bundleOf(
                ARG_GUID to taggingViewModel.tagOptions.value.guid,
                ARG_SELECTED_TAG_IDS to taggingViewModel.getSelectedTagIds().toIntArray(),
                ARG_INITIAL_SELECTED_IDS to taggingViewModel.tagOptions.value.initialSelectedTagIds.toIntArray(),
                ARG_MATCH_ALL to taggingViewModel.tagOptions.value.matchAllTagsSelected,
                ARG_SHOW_UNTAGGED_MESSAGES to taggingViewModel.tagOptions.value.showUntaggedMessages,
                ARG_HIDE_SHOW_UNTAGGED_MESSAGES to taggingViewModel.tagOptions.value.hideShowUntaggedMessages,
                ARG_DIALOG_SAVED to taggingViewModel.tagOptions.value.dialogSaved
            )
        )
    }
}
