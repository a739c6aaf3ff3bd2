/*
 * Shows the calendar filter's profile list in a bottom sheet, binding an injected adapter, layout
 * manager and item decorator to the recycler view. User input goes out to the shared
 * CalendarFilterViewModel: profile clicks and long clicks through the adapter, and confirmation
 * through the toolbar's end icon. Data comes back through two observers. One resubmits the whole
 * row list on each emission, and the other closes the sheet on a DismissFilter event.
 */
package com.nordetia.android.publishing.calendar.filternectar.view.profiles

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.publishing.calendar.filternectar.view.CalendarFilterUIEvent
import com.nordetia.android.publishing.calendar.filternectar.view.profiles.recyclerview.CalendarFilterProfilesAdapter
import com.nordetia.android.publishing.calendar.filternectar.viewmodel.CalendarFilterViewModel
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView
import com.nordetia.babylon.components.view.list.ListItemDecorator
import kotlinx.android.synthetic.main.calendar_filter_profiles_bottom_sheet_fragment.*
import javax.inject.Inject

class CalendarFilterProfilesFragment : InjectableBottomSheetDialogFragment() {

    companion object {
        const val TAG = "calendar_filter_profiles_fragment"
    }

    private val layoutResourceId: Int = R.layout.calendar_filter_profiles_bottom_sheet_fragment

    override fun getLayoutResourceId(): Int = layoutResourceId

    private val viewModel by bindViewModel<CalendarFilterViewModel>()

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var profilesAdapter: CalendarFilterProfilesAdapter

    @Inject
    lateinit var itemDecorator: ListItemDecorator

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the addItemDecoration call in setup, because the injected decorator lives with
        // the fragment, not the view, and setup adds it again whenever the view is recreated.
        recycler_view.removeItemDecoration(itemDecorator)
    }

    /**
     * Adapter callbacks and decorator rules are set before the adapter is attached, and observers
     * come last, so the first submitted list reaches a fully configured recycler.
     */
    private fun setup() {
        setupAdapter()
        recycler_view.apply {
            layoutManager = linearLayoutManager
            adapter = profilesAdapter
            addItemDecoration(itemDecorator)
        }
        setupToolbar()
        setupObservers()
    }

    private fun setupToolbar() {
        (filter_toolbar as FilterToolbarItemView).apply {
            setEndIconVisible(true)
            setEndIconClickListener {
                viewModel.onClickConfirm()
            }
        }
    }

    private fun setupAdapter() {
        profilesAdapter.apply {
            setImageLoader(imageLoaderFactory.from(this@CalendarFilterProfilesFragment))
            setOnClickProfile(viewModel::onClickProfile)
            setOnLongClickProfile(viewModel::onLongClickProfile)
        }
        itemDecorator.apply {
            // A row opens a visual group when it is the first in the list or a header.
            setFirstItem { position ->
                val itemData = profilesAdapter.getItemData(position)
                position == 0 || itemData is CalendarFilterProfileUIData.HeaderData
            }
            // Matches a network row that directly follows a header: in [Header, Network, Network,
            // Divider] only position 1 matches.
            setSecondItem { position -> profilesAdapter.getItemData(position) is CalendarFilterProfileUIData.NetworkData && profilesAdapter.getItemData(position - 1) is CalendarFilterProfileUIData.HeaderData }
            // A row closes its group when the row after it is a Divider: in that same list, this
            // is position 2.
            setLastItem { position -> profilesAdapter.getItemData(position + 1) is CalendarFilterProfileUIData.Divider }
        }
    }

    private fun setupObservers() {
        viewModel.profilesUIDataLiveData.observe(viewLifecycleOwner) { data ->
            profilesAdapter.submitList(data)
        }

        viewModel.uiEventLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is CalendarFilterUIEvent.DismissFilter -> {
                    dismiss()
                }
            }
        })
    }
}
