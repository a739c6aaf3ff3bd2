/*
 * Shows a bottom sheet for choosing a YouTube privacy option, using view binding and the
 * activity-scoped VideoSettingsViewModel. Observers feed the option list and the selected value
 * into the adapter; a tap records a YOUTUBE_PRIVACY selection in the view model and dismisses the
 * sheet. The nested Type enum pairs each privacy level with a display string resource and the
 * string value that its lookup matches against.
 */
package com.nordetia.android.legacy.compose.media.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.fragment.app.viewModels

import com.nordetia.android.R
import com.nordetia.android.databinding.FragmentVideoSettingsDetailsBinding
import com.nordetia.android.legacy.compose.media.settings.util.VideoSettingsValidator
import com.nordetia.android.legacy.compose.media.settings.viewmodel.VideoSettingsViewModel
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VideoPrivacyFragment : Hilt_VideoPrivacyFragment() {

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    private var _binding: FragmentVideoSettingsDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    /**
     * Created with the fragment rather than with the view, so it survives view recreation;
     * setupViews reattaches it and replaces its listener on each new view.
     */
    val privacyOptionsAdapter = VideoOptionListItemAdapter(false, 0)

    // Shared with the host activity
    val viewModel: VideoSettingsViewModel by viewModels({ requireActivity() })

    companion object {
        @JvmField
        val TAG: String = VideoPrivacyFragment::class.java.simpleName
    }

    /**
     * Skipping the collapsed state opens the sheet fully expanded, and a downward drag dismisses it.
     */
    override val bottomSheetType = BottomSheetType.WRAPPED

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVideoSettingsDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeEvents()
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy reachable through the
        // binding.
        _binding = null
    }

    private fun setupViews() {
        binding.filterToolbar.setTitle(R.string.video_settings_privacy_title)

        binding.filterToolbar.setEndIconClickListener { dismiss() }

        privacyOptionsAdapter.selectionListener = {
            viewModel.selectOption(
                VideoSettingsValidator.Setting.Type.YOUTUBE_PRIVACY, it
            )
            dismiss()
        }

        binding.videoSettingsDetailsRecyclerView.apply {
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

    enum class Type(
        @StringRes val titleResId: Int, val value: String
    ) {
        PUBLIC(R.string.video_settings_youtube_privacy_public, "public"),
        PRIVATE(R.string.video_settings_youtube_privacy_private, "private"),
        UNLISTED(R.string.video_settings_youtube_privacy_unlisted, "unlisted");

        companion object {
            /**
             * Matches by exact, case-sensitive value and falls back to PUBLIC; for example
             * "unlisted" gives UNLISTED, while "Unlisted" matches nothing and gives PUBLIC.
             */
            fun valueOf(value: String): Type {
                return values().find { it.value == value } ?: PUBLIC
            }
        }
    }
}
