/*
 * Shows the audience choices for video settings as a selectable list, with options and the current
 * selection coming from a view model shared with the host activity. LiveData from that view model
 * feeds the adapter, and a tap on an option writes the choice back and closes the fragment. The
 * binding is valid only between onCreateView and onDestroyView.
 */
package com.nordetia.android.legacy.compose.media.settings.view

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.R
import com.nordetia.android.databinding.FragmentVideoSettingsDetailsBinding
import com.nordetia.android.legacy.compose.media.settings.util.VideoSettingsValidator
import com.nordetia.android.legacy.compose.media.settings.viewmodel.VideoSettingsViewModel
import com.nordetia.android.legacy.extensions.openWebLink
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class VideoAudienceFragment : Hilt_VideoAudienceFragment() {

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator
    private var _binding: FragmentVideoSettingsDetailsBinding? = null
    /**
     * The non-null assertion throws if this is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    
    // Shared with the host activity
    val viewModel: VideoSettingsViewModel by viewModels({ requireActivity() })
    
    /**
     * Held by the fragment rather than the view, so the same adapter is reattached when the view
     * is recreated.
     */
    val audienceOptionsAdapter = VideoOptionListItemAdapter(false, 0)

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
        // Clearing the binding releases the destroyed view hierarchy, so binding must not be used
        // after this point.
        _binding = null
    }

    private fun setupViews() {
        binding.filterToolbar.setTitle(R.string.video_settings_audience_title)
        binding.filterToolbar.setEndIconClickListener { dismiss() }
        
        audienceOptionsAdapter.apply {
            onCTALinkClicked = { url ->
                try {
                    requireActivity().openWebLink(url)
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e, "YouTube Audience Video Settings - Could not open CTA link: $url")
                    SproutSnackbar.showWithFallback(requireActivity(), R.string.error_something_went_wrong)
                }
            }
            // Stores the pick under the AUDIENCE type, then closes, so each opening accepts one
            // selection.
            selectionListener = { option ->
                viewModel.selectOption(VideoSettingsValidator.Setting.Type.AUDIENCE, option)
                dismiss()
            }
        }
        
        binding.videoSettingsDetailsRecyclerView.apply {
            addItemDecoration(itemDecorator)
            adapter = audienceOptionsAdapter
        }
    }

    private fun observeEvents() {
        // Tied to the view lifecycle, so updates stop with the view and the latest value is
        // delivered again to a new view.
        viewModel.audienceOptions.observe(viewLifecycleOwner) { audienceOptions ->
            audienceOptionsAdapter.setOptions(audienceOptions)
        }

        viewModel.selectedAudience.observe(viewLifecycleOwner) { audience ->
            audienceOptionsAdapter.setSelection(audience)
        }
    }

    companion object {
        const val TAG = "VideoAudienceFragment"
    }
}
