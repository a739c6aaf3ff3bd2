/*
 * Shows a list of calendar filter profiles supplied by the view model, through an injected adapter
 * and an item decorator whose position callbacks read the adapter's current items. Once the view
 * exists, the adapter gets its image loader and click handlers (routed to the view model) and is
 * attached to the list with the decorator. The toolbar's end icon calls the view model's confirm,
 * and observers push list updates and dismiss the fragment on a DismissFilter event. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.view.profiles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.CalendarFilterProfilesBottomSheetFragmentBinding
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.media.medialoader.ImageLoaderFactory
import com.nordetia.android.legacy.publishing.calendar.filternectar.view.CalendarFilterUIEvent
import com.nordetia.android.legacy.publishing.calendar.filternectar.view.profiles.recyclerview.CalendarFilterProfilesAdapter
import com.nordetia.android.legacy.publishing.calendar.filternectar.viewmodel.CalendarFilterViewModel
import com.nordetia.android.legacy.views.list.ListItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CalendarFilterProfilesFragment : Hilt_CalendarFilterProfilesFragment() {
    companion object {
        const val TAG = "calendar_filter_profiles_fragment"
    }

    private var _binding: CalendarFilterProfilesBottomSheetFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code may
     * use it.
     */
    private val binding
        get() = _binding!!

    @Inject
    lateinit var imageLoaderFactory: ImageLoaderFactory

    @Inject
    lateinit var itemDecorator: ListItemDecorator

    @Inject
    lateinit var profilesAdapter: CalendarFilterProfilesAdapter

    private val viewModel by viewModels<CalendarFilterViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CalendarFilterProfilesBottomSheetFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The decorator and adapter are fragment fields that outlive this view, so they are
        // detached here before the binding is dropped; setup attaches them again to the next view.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        binding.recyclerView.adapter = null
        _binding = null
    }

    private fun setup() {
        setupAdapter()
        binding.recyclerView.apply {
            adapter = profilesAdapter
            addItemDecoration(itemDecorator)
        }
        setupToolbar()
        setupObservers()
    }

    private fun setupToolbar() {
        binding.filterToolbar.apply {
            setEndIconVisible(true)

            setEndIconClickListener { viewModel.onClickConfirm() }
        }
    }

    private fun setupAdapter() {
        profilesAdapter.apply {
            // The image loader is built from this fragment rather than from the view.
            imageLoader = imageLoaderFactory.from(this@CalendarFilterProfilesFragment)
            onClickProfile = viewModel::onClickProfile
            onLongClickProfile = viewModel::onLongClickProfile
        }
        itemDecorator.apply {
            // A row counts as first when it is at position 0 or is a header, so each header starts
            // a new group.
            isFirstItem = { position ->
                val uiData = profilesAdapter.getItemData(position)
                position == 0 || uiData is CalendarFilterProfileUIData.HeaderData
            }
            // Example: with a header at 3 and network data at 4, position 4 is treated as a second
            // item.
            isSecondItem = { position ->
                profilesAdapter.getItemData(position) is CalendarFilterProfileUIData.NetworkData
                        && profilesAdapter.getItemData(position - 1) is CalendarFilterProfileUIData.HeaderData
            }
            // A row counts as last when the row after it is a Divider.
            isLastItem = { position ->
                profilesAdapter.getItemData(position + 1) is CalendarFilterProfileUIData.Divider
            }
        }
    }

    private fun setupObservers() {
        with(viewModel) {
            // Each emission replaces the adapter's list, and the decorator callbacks then read the
            // new items.
            profilesUIDataLiveData.observe(viewLifecycleOwner) { profilesUIData ->
                profilesAdapter.submitList(profilesUIData)
            }
            uiEventLiveData.observe(viewLifecycleOwner, EventObserver { event ->
                when (event) {
                    is CalendarFilterUIEvent.DismissFilter -> {
                        // Closes the fragment when the view model emits DismissFilter.
                        dismiss()
                    }
                }
            })
        }
    }
}
