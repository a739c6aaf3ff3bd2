/*
 * Shows a paged list of reminders in a RecyclerView and routes taps from it. Paging data is
 * collected while the view is at least STARTED and handed to the injected adapter, whose click
 * callbacks open the detail screen or a full-screen media viewer. The view model also sends events
 * over LiveData that scroll the list to the top or show and dismiss the general filter bottom
 * sheet. Coming back from the detail screen with RESULT_OK refreshes the adapter so changes appear
 * in the list.
 */
package com.nordetia.android.legacy.publishing.reminder.messagelist.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.analytics.Event
import com.nordetia.android.databinding.FragmentRemindersBinding
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.data.Frame
import com.nordetia.android.legacy.fulllscreenviews.FullScreenImageActivity
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.publishing.reminder.filter.view.general.ReminderFilterGeneralBottomSheetFragment
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui.ReminderDetailActivity
import com.nordetia.android.legacy.publishing.reminder.messagelist.view.adapter.RemindersAdapter
import com.nordetia.android.legacy.publishing.reminder.messagelist.viewmodel.ReminderListViewModel
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.views.SimpleDividerItemDecoration

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class RemindersFragment : Hilt_RemindersFragment() {
    companion object {
        const val TAG = "reminders_fragment"
    }

    /**
     * Uses the runtime class name as the screen title reported to the base class.
     */
    override fun getScreenTitle(): String {
        return javaClass.simpleName
    }

    /**
     * Hilt fills the injected fields when the fragment attaches, so they are ready before
     * onViewCreated uses them.
     */
    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var remindersPagingAdapter: RemindersAdapter

    /**
     * Holds the binding only after onCreateView has run; reading binding while this is null throws
     * NullPointerException.
     */
    private var _binding: FragmentRemindersBinding? = null
    internal val binding get() = _binding!!

    @Inject
    lateinit var itemDividerDecoration: SimpleDividerItemDecoration

    /**
     * Scoped to this fragment, so the view model and its paging state outlive configuration
     * changes but not the fragment's removal.
     */
    internal val viewModel: ReminderListViewModel by viewModels()

    /**
     * Registered as a field initializer because registration must happen before the fragment is
     * created; registering later throws IllegalStateException.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Any other result code, such as a cancelled return, leaves the list as it is.
            remindersPagingAdapter.refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentRemindersBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Click callbacks are wired before the observers start, so the adapter has them before any
        // page is submitted.
        setupAdapter()
        setupObservers()

        // Runs on every view creation, so coming back from the back stack logs the event again.
        Analytics.log(
            event = Event.NOTIFICATION_OPENED_EVENT
        )
    }

    private fun setupAdapter() {
        remindersPagingAdapter.run {
            onReminderClicked = { launchDetailView(it) }
            onMediaClicked = { openMedia(it) }
        }
        binding.remindersRecyclerView.run {
            adapter = remindersPagingAdapter
            // The RecyclerView is new with each view, so the decoration is added once per view.
            addItemDecoration(itemDividerDecoration)
        }
    }

    private fun setupObservers() {
        // The block runs only while the view lifecycle is at least STARTED; it is cancelled on
        // stop and started again on the next start.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                RemindersFragmentSetupObserversClosure1x1(this@RemindersFragment)
            )
        }

        // Observed with the view lifecycle owner, so callbacks stop once the view is destroyed.
        viewModel.uiEventLiveData
            .observe(
                viewLifecycleOwner,
                EventObserver { uiEvent ->
                    when (uiEvent) {
                        RemindersUIEvent.ScrollToTop -> {
                            // Jumps to the first item without animating the scroll.
                            binding.remindersRecyclerView.scrollToPosition(0)
                        }
                    }
                }
            )

        viewModel.utilityBarUIEventLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is UtilityBarUIEvent.ReminderEvent.ShowReminderGeneralFilterSheet -> {
                    // Checks the activity's fragment manager for the tag and shows a new sheet
                    // only when none is found there.
                    val fragment =
                        activity?.supportFragmentManager?.findFragmentByTag("reminder_filter_general_fragment")
                    if (fragment == null) {
                        ReminderFilterGeneralBottomSheetFragment().show(
                            parentFragmentManager,
                            "reminder_filter_general_fragment"
                        )
                    }
                }

                is UtilityBarUIEvent.ReminderEvent.DismissReminderGeneralFilterSheet -> {
                    val fragment =
                        parentFragmentManager.findFragmentByTag("reminder_filter_general_fragment")
                    // Does nothing if no sheet with the tag is present; commit schedules the
                    // removal for a later main-thread pass.
                    if (fragment != null) {
                        parentFragmentManager
                            .beginTransaction()
                            .remove(fragment)
                            .commit()
                    }
                }
                else -> {
                   //nothing
                }
            }
        })
    }

    /**
     * Goes through the result launcher so a RESULT_OK return from the detail screen refreshes the
     * list.
     */
    internal fun launchDetailView(id: Int) {
        val detailIntent = ReminderDetailActivity.getReminderDetailIntent(
            requireContext(),
            id,
            "Navigation"
        )

        activityResultLauncher.launch(detailIntent)
    }

    /**
     * Images open by their source path with the fragment's root view, videos open by their video
     * URL, and any other frame type only shows an error snackbar.
     */
    internal fun openMedia(frame: Frame) {
        when (frame) {
            is Frame.Image -> {
                FullScreenImageActivity.startFullScreenSingleImageActivity(
                    requireActivity(),
                    frame.content.source.path.toString(),
                    requireView()
                )
            }

            is Frame.Video -> {
                val path = frame.content.source.path
                FullScreenImageActivity.startFullScreenVideoActivity(
                    requireActivity(),
                    frame.content.data?.videoUrl ?: "",
                    FullScreenImageActivity.MediaType.VIDEO,
                    0
                )
            }

            else -> {
                SproutSnackbar.showWithFallback(
                    requireContext(),
                    R.string.something_went_wrong_title
                )
            }
        }
    }

}
