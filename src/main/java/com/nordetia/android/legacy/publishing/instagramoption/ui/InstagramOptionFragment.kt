/*
 * Binds the Instagram options sheet's views to InstagramOptionViewModel in two directions.
 * onCreateView inflates the binding. onViewCreated wires the toolbar and switch, then starts one
 * view-scoped coroutine that seeds both text fields once, attaches their listeners and collects
 * five flows into the views while the view is started. User input leaves through the view model's
 * setters, and the state to display comes back through the collectors.
 */
package com.nordetia.android.legacy.publishing.instagramoption.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.nordetia.android.databinding.FragmentIgOptionBinding
import com.nordetia.android.legacy.common.di.NectarBottomSheetDialogFragment
import com.nordetia.android.legacy.publishing.instagramoption.viewmodel.InstagramOptionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The Instagram options of the post being composed: its first comment, whether a reel is shared to
 * the feed too, and the link of the link-in-bio page. Each change goes to the compose options at
 * once; the toolbar closes the sheet.
 */
@AndroidEntryPoint
class InstagramOptionFragment : Hilt_InstagramOptionFragment() {

    override val bottomSheetType = NectarBottomSheetDialogFragment.BottomSheetType.FULLSCREEN

    private val viewModel: InstagramOptionViewModel by viewModels()

    private var _binding: FragmentIgOptionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws, which
     * is why all collection below is tied to the view lifecycle.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentIgOptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.igOptionsToolbar.apply {
            setStartIconClickListener { dismiss() }
            // Both icons only close the sheet; the end icon differs only in being disabled while
            // isSaveButtonEnabled emits false.
            setEndIconClickListener { dismiss() }
        }
        binding.reelsToFeedSwitch.setOnClickListener {
            // Sends the negation of the shown state, so a selected switch sends false; the new
            // selected state is set by the shareReelsToFeed collector below, not here.
            viewModel.setShareReelsToFeed(!binding.reelsToFeedSwitch.isSelected)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The fields start from the current options; after that the user's typing drives them.
            binding.firstCommentOption.setText(viewModel.firstComment.first())
            // first() suspends until each flow emits, and the listeners are attached only after
            // both fields are seeded, so the seeded text is not sent back through them.
            binding.sproutLinkOption.setText(viewModel.sproutLinkViewState.first().sproutLink)
            binding.firstCommentOption.textChangeListener = { viewModel.setFirstComment(it) }
            binding.sproutLinkOption.textChangeListener = { viewModel.setSproutLink(it) }

            // Starts the collectors each time the view reaches STARTED and cancels them when it
            // drops below it, while the seeding above runs only once per view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.remainingCharCount.collect { binding.firstCommentCount.text = it.toString() }
                }
                launch {
                    viewModel.isVideoPost.collect { binding.reelsToFeedSwitch.isVisible = it }
                }
                launch {
                    viewModel.shareReelsToFeed.collect { binding.reelsToFeedSwitch.isSelected = it }
                }
                launch {
                    viewModel.sproutLinkViewState.collect { state ->
                        binding.sproutLinkOption.setVisibility(state.isEnabled)
                        binding.sproutLinkOption.setError(state.error?.let { getString(it.messageId) })
                    }
                }
                launch {
                    viewModel.isSaveButtonEnabled.collect { binding.igOptionsToolbar.setEndIconEnabled(it) }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so this fragment no longer holds the destroyed views.
        _binding = null
    }

    companion object {
        const val TAG = "instagram_option_fragment"
    }
}
