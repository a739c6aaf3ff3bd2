/*
 * Bottom sheet that shows profile headers, their networks and dividers from QueueFilterViewModel
 * in a RecyclerView. Once the view is created, it gives the adapter an image loader and a profile
 * click callback, then installs the layout manager and the injected decorator. It then observes
 * the view model: each profile list goes straight to the adapter, and a DismissFilter event closes
 * the sheet. Taps on profiles and on the toolbar's end icon are passed to the view model, which
 * decides what follows.
 */
package com.nordetia.android.publishing.queue.filter.view.profiles

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.media.medialoader.ImageLoaderFactory
import com.nordetia.android.publishing.queue.filter.view.QueueFilterUIEvent
import com.nordetia.android.publishing.queue.filter.view.profiles.recyclerview.QueueFilterProfilesAdapter
import com.nordetia.android.publishing.queue.filter.viewmodel.QueueFilterViewModel
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView
import com.nordetia.babylon.components.view.list.ListItemDecorator
import javax.inject.Inject

/**
 * Displays the selectable profiles and their supported networks
 */
class QueueFilterProfileFragment : InjectableBottomSheetDialogFragment() {
	companion object {
		const val TAG = "queue_filter_profile_fragment"
	}

	private val layoutResourceId: Int = R.layout.queue_filter_profile_bottom_sheet_fragment
	@Inject
	lateinit var linearLayoutManager: LinearLayoutManager
	@Inject
	lateinit var profilesAdapter: QueueFilterProfilesAdapter
	@Inject
	lateinit var itemDecorator: ListItemDecorator
	@Inject
	lateinit var imageLoaderFactory: ImageLoaderFactory
	private val viewModel: QueueFilterViewModel by bindViewModel()

	override fun getLayoutResourceId(): Int {
		return layoutResourceId
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setup()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// The decorator is an injected field that outlives the view, so it is removed here;
		// otherwise setup would add it a second time when the view is recreated.
		view!!.findViewById<RecyclerView>(R.id.recycler_view).removeItemDecoration(itemDecorator)
	}

	private fun setup() {
		setupAdapter()
		view!!.findViewById<RecyclerView>(R.id.recycler_view).apply {
			layoutManager = linearLayoutManager
			adapter = profilesAdapter
			addItemDecoration(itemDecorator)
		}
		// Confirm only notifies the view model; the sheet closes later, when the view model sends
		// DismissFilter.
		view!!.findViewById<FilterToolbarItemView>(R.id.filter_toolbar).setEndIconClickListener { viewModel.onClickConfirm() }
		setupObservers()
	}

	private fun setupAdapter() {
		profilesAdapter.imageLoader = imageLoaderFactory.from(this)
		profilesAdapter.onClickProfile = { profileData -> viewModel.onClickProfile(profileData) }
		itemDecorator.apply {
			// A visual group starts at the top of the list and at each header.
			setFirstItem { position ->
				position == 0 || profilesAdapter.getItemData(position) is QueueFilterProfileUIData.HeaderData
			}
			// A network row directly after a header is the second item of its group.
			setSecondItem{ position ->
				profilesAdapter.getItemData(position) is QueueFilterProfileUIData.NetworkData && profilesAdapter.getItemData(
					position - 1
				) is QueueFilterProfileUIData.HeaderData
			}
			// A row is the last of its group when the next row is a divider. For example, with
			// Header, Network, Network, Divider, position 0 is first, 1 is second and 2 is last.
			setLastItem { position -> profilesAdapter.getItemData(position + 1) is QueueFilterProfileUIData.Divider }
		}
	}

	private fun setupObservers() {
		viewLifecycleOwner.apply {
			// The observers are bound to viewLifecycleOwner, so they are removed with the view and
			// do not pile up when the view is recreated.
			viewModel.profileUIDataLiveData.observe(this, Observer { profileList -> profilesAdapter.submitList(profileList) })
			viewModel.uiEventLiveData.observe(this, EventObserver {
				if (it is QueueFilterUIEvent.DismissFilter) {
					dismiss()
				}
			})
		}
	}
}
