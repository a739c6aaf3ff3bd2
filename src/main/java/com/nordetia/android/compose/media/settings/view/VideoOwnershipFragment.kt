package com.nordetia.android.compose.media.settings.view

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.compose.media.settings.domain.Option
import com.nordetia.android.compose.media.settings.util.VideoSettingsValidator
import com.nordetia.android.compose.media.settings.viewmodel.VideoSettingsViewModel
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator
import javax.inject.Inject

/**
 * Bottom sheet for YouTube ownership. It uses the same layout and adapter pattern as the category
 * sheet, but writes a different setting type.
 */
class VideoOwnershipFragment : InjectableBottomSheetDialogFragment() {

    val viewModel: VideoSettingsViewModel by bindViewModelFromParent()

    @Inject
    lateinit var ownershipOptionsAdapter: VideoOptionListItemAdapter

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    override val layoutResourceId: Int = R.layout.fragment_video_settings_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
        setupViews()
    }

    private fun setupViews() {
        view!!.findViewById<FilterToolbarItemView>(R.id.filter_toolbar).apply {
            setTitle(R.string.video_settings_ownership_title)
            setEndIconClickListener { dismiss() }
        }

        // Saves under the ownership setting, then dismisses.
        ownershipOptionsAdapter.setSelectionListener { option ->
            viewModel.selectOption(VideoSettingsValidator.Setting.Type.YOUTUBE_OWNERSHIP, option)
            dismiss()
        }

        view!!.findViewById<RecyclerView>(R.id.video_settings_details_recycler_view).apply {
            layoutManager = linearLayoutManager
            addItemDecoration(itemDecorator)
            adapter = ownershipOptionsAdapter
        }
    }

    private fun observeEvents() {
        viewModel.ownershipOptions.observe(viewLifecycleOwner, Observer { list ->
            ownershipOptionsAdapter.setOptions(list)
        })
        // This observer only moves the highlight. The option list itself comes from
        // ownershipOptions above.
        viewModel.selectedYouTubeOwnership.observe(viewLifecycleOwner, Observer { ownership ->
            ownershipOptionsAdapter.setSelection(ownership)
        })
    }

    /**
     * Each type pairs its display text with the string value used to identify it.
     */
    enum class Type(@StringRes val titleResId: Int, val value: String) {
        CREATIVE_COMMON(R.string.video_settings_youtube_ownership_creative_commons, "creativeCommon"),
        YOUTUBE(R.string.video_settings_youtube_ownership_youtube, "youtube");

        companion object {
            /**
             * Matches on value, not the constant name. For example, "youtube" gives YOUTUBE, while
             * "YOUTUBE" or any unknown string falls back to CREATIVE_COMMON.
             */
            fun valueOf(value: String) =
                values().find { it.value == value } ?: CREATIVE_COMMON
        }
    }

    companion object {
        @JvmField
        val TAG: String = VideoOwnershipFragment::class.java.simpleName
    }
}
