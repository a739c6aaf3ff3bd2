/*
 * Shows YouTube ownership choices in a bottom sheet and writes the pick into an activity-scoped
 * VideoSettingsViewModel, so the host activity and the fragment share one instance. View binding
 * is held only between onCreateView and onDestroyView. onViewCreated wires the observers and then
 * the toolbar, listener and list, and a selection calls selectOption with YOUTUBE_OWNERSHIP before
 * dismissing. The nested Type enum maps each ownership kind to a display string resource and a
 * string key, and its lookup falls back to CREATIVE_COMMON.
 */
package com.nordetia.android.legacy.compose.media.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.nordetia.android.R
import com.nordetia.android.databinding.FragmentVideoSettingsDetailsBinding
import com.nordetia.android.legacy.compose.media.settings.util.VideoSettingsValidator
import com.nordetia.android.legacy.compose.media.settings.viewmodel.VideoSettingsViewModel
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VideoOwnershipFragment : Hilt_VideoOwnershipFragment() {

    // Shared with the host activity
    val viewModel: VideoSettingsViewModel by viewModels({ requireActivity() })

    /**
     * The adapter is created with the fragment, not injected, so one instance outlives view
     * recreation and is reattached in each setupViews.
     */
    val ownershipOptionsAdapter = VideoOptionListItemAdapter(false, 0)

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator

    private var _binding: FragmentVideoSettingsDetailsBinding? = null
    /**
     * This throws if it is read before onCreateView or after onDestroyView, which limits view
     * access to the window in which the view exists.
     */
    private val binding get() = _binding!!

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
        // Dropping the binding releases the view hierarchy while the fragment object itself may
        // still be alive.
        _binding = null
    }

    private fun setupViews() {
        binding.filterToolbar.apply {
            setTitle(R.string.video_settings_ownership_title)
            setEndIconClickListener { dismiss() }
        }

        ownershipOptionsAdapter.selectionListener = { option ->
            viewModel.selectOption(VideoSettingsValidator.Setting.Type.YOUTUBE_OWNERSHIP, option)
            dismiss()
        }

        binding.videoSettingsDetailsRecyclerView.apply {
            addItemDecoration(itemDecorator)
            adapter = ownershipOptionsAdapter
        }
    }

    private fun observeEvents() {
        // Both observers are tied to viewLifecycleOwner, so they end together with the binding.
        viewModel.ownershipOptions.observe(viewLifecycleOwner, Observer { list ->
            ownershipOptionsAdapter.setOptions(list)
        })
        viewModel.selectedYouTubeOwnership.observe(viewLifecycleOwner, Observer { ownership ->
            ownershipOptionsAdapter.setSelection(ownership)
        })
    }

    /**
     * titleResId is the label shown in the list, and value is the string key the lookup below
     * matches on.
     */
    enum class Type(@StringRes val titleResId: Int, val value: String) {
        CREATIVE_COMMON(R.string.video_settings_youtube_ownership_creative_commons, "creativeCommon"),
        YOUTUBE(R.string.video_settings_youtube_ownership_youtube, "youtube");

        companion object {
            /**
             * The lookup matches the value key, not the constant name, and is case-sensitive, so
             * "youtube" gives YOUTUBE while "YOUTUBE" or any unknown string gives CREATIVE_COMMON.
             */
            fun valueOf(value: String) =
                values().find { it.value == value } ?: CREATIVE_COMMON
        }
    }

    companion object {
        /**
         * This exposes the simple class name to Java as a static field.
         */
        @JvmField
        val TAG: String = VideoOwnershipFragment::class.java.simpleName
    }
}
