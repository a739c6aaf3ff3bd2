package com.nordetia.android.compose.media.settings.view

import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragmentBindViewModelFromParentClosure
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragmentClosure21
import com.nordetia.android.compose.media.settings.util.VideoSettingsValidator
import com.nordetia.android.compose.media.settings.viewmodel.VideoSettingsViewModel
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView
import com.nordetia.babylon.components.view.list.ListMenuItemDecorator

import javax.inject.Inject

/**
 * Bottom sheet listing YouTube privacy options; shares its layout and adapter type with the
 * playlist sheet and differs in setting type and sheet behavior.
 */
class VideoPrivacyFragment : InjectableBottomSheetDialogFragment() {

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    @Inject
    lateinit var privacyOptionsAdapter: VideoOptionListItemAdapter

    val viewModel: VideoSettingsViewModel by createViewModelLazy(
        VideoSettingsViewModel::class,
        InjectableBottomSheetDialogFragmentClosure21(this),
        InjectableBottomSheetDialogFragmentBindViewModelFromParentClosure(this)
    )
    override val layoutResourceId: Int
        get() = R.layout.fragment_video_settings_details

    companion object {
        @JvmField
        val TAG: String = VideoPrivacyFragment::class.java.simpleName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeEvents()
        setupViews()
    }

    /**
     * Skipping the collapsed state opens the sheet fully expanded, and making it hideable lets a
     * downward drag dismiss it.
     */
    override fun setupBottomSheetBehavior(behavior: BottomSheetBehavior<View>) {
        behavior.skipCollapsed = true
        behavior.isHideable = true
    }

    private fun setupViews() {
        val filterToolbar: FilterToolbarItemView = view!!.findViewById(R.id.filter_toolbar)
        filterToolbar.setTitle(R.string.video_settings_privacy_title)

        filterToolbar.setEndIconClickListener { dismiss() }

        // Selecting an item writes it as the YOUTUBE_PRIVACY setting on the shared view model,
        // then closes the sheet.
        privacyOptionsAdapter.setSelectionListener {
            viewModel.selectOption(
                VideoSettingsValidator.Setting.Type.YOUTUBE_PRIVACY, it
            )
            dismiss()
        }

        view!!.findViewById<RecyclerView>(R.id.video_settings_details_recycler_view).apply {
            layoutManager = linearLayoutManager
            addItemDecoration(itemDecorator)
            adapter = privacyOptionsAdapter
        }
    }

    private fun observeEvents() {
        viewModel.privacyOptions.observe(viewLifecycleOwner) {
            privacyOptionsAdapter.setOptions(it)
        }
        viewModel.selectedYouTubePrivacy.observe(viewLifecycleOwner) {
            privacyOptionsAdapter.setSelection(it)
        }
    }

    /**
     * Privacy levels, each pairing a display string with the lowercase value it is matched
     * against.
     */
    enum class Type(
        @StringRes val titleResId: Int, val value: String
    ) {
        PUBLIC(R.string.video_settings_youtube_privacy_public, "public"),
        PRIVATE(R.string.video_settings_youtube_privacy_private, "private"),
        UNLISTED(R.string.video_settings_youtube_privacy_unlisted, "unlisted");

        /**
         * This valueOf takes the lowercase value, not the constant name: valueOf("unlisted") gives
         * UNLISTED. Any unknown string, including an empty one, falls back to PUBLIC instead of
         * throwing.
         */
        companion object {
            fun valueOf(value: String): Type {
                return values().find { it.value == value } ?: PUBLIC
            }
        }
    }
}
