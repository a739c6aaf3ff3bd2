/*
 * Shows a list of age-restriction options taken from a view model shared with the hosting
 * activity, and records the tapped option before closing itself. onCreateView inflates the
 * binding, and onViewCreated starts the observers and then wires the toolbar and list. The
 * observers push the option list and the current selection into the adapter. onDestroyView drops
 * the binding.
 */
package com.nordetia.android.legacy.compose.media.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.nordetia.android.R
import com.nordetia.android.databinding.FragmentVideoSettingsDetailsBinding
import com.nordetia.android.legacy.compose.media.settings.util.VideoSettingsValidator
import com.nordetia.android.legacy.compose.media.settings.viewmodel.VideoSettingsViewModel
import com.nordetia.android.legacy.views.list.ListMenuItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VideoAgeRestrictionFragment : Hilt_VideoAgeRestrictionFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so reading binding outside that window
     * throws.
     */
    private var _binding: FragmentVideoSettingsDetailsBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var itemDecorator: ListMenuItemDecorator
    /**
     * Held by the fragment rather than the view, so it survives view recreation and keeps its
     * listener.
     */
    val ageRestrictionOptionsAdapter = VideoOptionListItemAdapter(false, 0)

    // Shared with the hosting activity
    val viewModel by viewModels<VideoSettingsViewModel>(
        ownerProducer = { requireActivity() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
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
        // Releases the view hierarchy, because the fragment instance can outlive its view.
        _binding = null
    }

    private fun setupViews() {
        binding.filterToolbar.apply {
            setTitle(R.string.video_settings_age_restriction_title)
            setEndIconClickListener { dismiss() }
        }
        // A tap stores the chosen option under AGE_RESTRICTION in the shared view model, then
        // closes this screen.
        ageRestrictionOptionsAdapter.selectionListener = {
            viewModel.selectOption(VideoSettingsValidator.Setting.Type.AGE_RESTRICTION, it)
            dismiss()
        }
        binding.videoSettingsDetailsRecyclerView.apply {
            addItemDecoration(itemDecorator)
            adapter = ageRestrictionOptionsAdapter
        }
    }

    private fun observeEvents() {
        viewModel.apply {
            // Tied to viewLifecycleOwner so these observers stop when the view is destroyed, and
            // never touch a cleared binding.
            ageRestrictionOptions.observe(viewLifecycleOwner) {
                ageRestrictionOptionsAdapter.setOptions(it)
            }
            selectedAgeRestriction.observe(viewLifecycleOwner) {
                ageRestrictionOptionsAdapter.setSelection(it)
            }
        }
    }

    companion object {

        /**
         * Exposed as a static field so Java callers can read it as a tag.
         */
        @JvmField
        val TAG: String = VideoAgeRestrictionFragment::class.java.simpleName
    }
}
