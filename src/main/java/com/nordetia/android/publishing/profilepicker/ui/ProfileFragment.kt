/*
 * Shows profile groups as expandable lists in a RecyclerView, with a header and a search bar, all
 * fed by ProfilePickerViewModel taken from the parent. setupViews wires the views first, and then
 * registerObservers attaches LiveData observers that rebuild, filter and refresh those views on
 * each emission. Each group becomes an ExpandableAdapter inside the shared profileAdapter, and its
 * click callbacks report back to the view model or show a Snackbar. The options menu is enabled
 * from isValid, and choosing save passes the selected item ids of all adapters to the view model
 * before the activity finishes.
 */
package com.nordetia.android.publishing.profilepicker.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.publishing.profilepicker.viewmodel.ProfilePickerViewModel
import com.nordetia.babylon.components.view.search.utilitybar.UtilityBarSearchView
import com.nordetia.expandablerecyclerview.data.Group
import com.nordetia.expandablerecyclerview.data.Message
import com.nordetia.expandablerecyclerview.extensions.filter
import com.nordetia.expandablerecyclerview.extensions.getDisjointedAdapters
import com.nordetia.expandablerecyclerview.extensions.getSelectedItemIds
import com.nordetia.expandablerecyclerview.ui.ExpandableAdapter
import com.nordetia.expandablerecyclerview.ui.ExpandableItemAnimator
import com.nordetia.expandablerecyclerview.ui.FilterableAdapter
import com.nordetia.expandablerecyclerview.ui.GroupDividerDecoration
import com.nordetia.expandablerecyclerview.util.ImageLoader
import javax.inject.Inject

class ProfileFragment : InjectableFragment() {

    @Inject lateinit var imageLoader: ImageLoader

    /**
     * Comes from ProfileFragmentModule as one per-fragment ConcatAdapter with isolated view types;
     * group adapters are added to it and removed from it at runtime.
     */
    @Inject lateinit var profileAdapter: ConcatAdapter
    @Inject lateinit var profileHeaderAdapter: ProfileHeaderAdapter

    /**
     * The group adapters now inside profileAdapter, kept so a later emission removes exactly these
     * and leaves any other adapter in place.
     */
    private val groupAdapters = mutableListOf<RecyclerView.Adapter<*>>()

    private val viewModel: ProfilePickerViewModel by bindViewModelFromParent()

    override val layoutResourceId = R.layout.fragment_profile_picker
    override val screenTitle: String
        get() = ProfileFragment::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // The observers look up the recycler view and the header view, so setupViews must run
        // first.
        registerObservers()
    }

    private fun setupViews() {
        requireView().findViewById<RecyclerView>(R.id.profile_groups_recycler_view).apply {
            setHasFixedSize(true)
            addItemDecoration(
                GroupDividerDecoration(
                    ContextCompat.getColor(activityContext, R.color.neutral_200),
                    activityContext.resources.getDimension(R.dimen.group_divider_height)
                )
            )
            layoutManager = LinearLayoutManager(activityContext)
            itemAnimator = ExpandableItemAnimator()
            // The recycler starts with an empty profileAdapter, and populateProfileAdapter fills
            // it once profileGroups emits.
            adapter = profileAdapter
        }

        requireView().findViewById<ProfileHeaderView>(R.id.profile_header_view).apply {
            setAdapter(profileHeaderAdapter)
        }
    }

    private fun registerObservers() {
        viewModel.profileGroups.observe(viewLifecycleOwner) {
            populateProfileAdapter(it)
        }

        viewModel.profileHeader.observe(viewLifecycleOwner) {
            requireView().findViewById<ProfileHeaderView>(R.id.profile_header_view).setHeader(it)
        }

        viewModel.utilityBarDataLiveData.observe(viewLifecycleOwner) {
            requireView().findViewById<UtilityBarSearchView>(R.id.profile_search_view)
                .apply {
                    populate(it)
                    // With an empty utility bar list, the search view is hidden and takes no space
                    // in the layout.
                    visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                }
        }

        viewModel.query.observe(viewLifecycleOwner) {
            // The query is applied to every adapter inside profileAdapter, not to one group.
            profileAdapter.filter(it)
        }

        viewModel.filterMode.observe(viewLifecycleOwner) { enabled ->
            profileAdapter.adapters.filterIsInstance<FilterableAdapter>().forEach {
                it.setFilterMode(enabled)
            }
        }
    }

    /**
     * Each group gets its own ExpandableAdapter appended to profileAdapter. The adapters of an
     * earlier emission of profileGroups are removed first, so groups are not shown twice.
     */
    private fun populateProfileAdapter(groups: Collection<Group>) {
        groupAdapters.forEach { profileAdapter.removeAdapter(it) }
        groupAdapters.clear()
        groups.forEach { group ->
            val expandableAdapter = ExpandableAdapter(group, imageLoader, resources)
            // Expanding or collapsing a header stores the new state by group id through the view
            // model.
            expandableAdapter.setOnHeaderExternalClickListener { groupId, isExpanded ->
                viewModel.saveProfileGroupState(groupId, isExpanded)
            }
            // A Snackbar appears only when a message exists and the item is now unchecked, while
            // the group click event is sent in every case; for example, unchecking an item that
            // carries a message shows the message and then invokes the event for this group.
            expandableAdapter.setOnItemExternalClickListener { message, isChecked ->
                message?.let {
                    if (!isChecked) {
                        showMessage(it)
                    }
                }
                viewModel.invokeGroupItemClickEvent(group)
            }
            // A selection in this group sets the enabled state of each adapter that
            // getDisjointedAdapters returns for it to isActive.
            expandableAdapter.setOnDisjointedGroupItemSelectedListener { isActive ->
                profileAdapter.getDisjointedAdapters(expandableAdapter).forEach { adapter ->
                    adapter.setGroupEnabledState(isActive)
                }
            }
            // Adapters are appended in turn, so groups appear in the order of the collection.
            profileAdapter.addAdapter(expandableAdapter)
            groupAdapters.add(expandableAdapter)
        }
    }

    /**
     * The Snackbar is anchored to the group list and shows the label's display name for a long
     * duration.
     */
    private fun showMessage(message: Message) {
        Snackbar.make(
            requireView().findViewById<RecyclerView>(R.id.profile_groups_recycler_view),
            message.label.getDisplayName(resources),
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_picker_menu, menu)
        // Items in menu group 0 are enabled while isValid is true and disabled while it is false.
        viewModel.isValid.observe(viewLifecycleOwner){ isEnable->
            menu.setGroupEnabled(0,isEnable)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId){
            R.id.save_profiles -> {
                // Collects the selected ids across all adapters in profileAdapter, not just one
                // group.
                viewModel.saveSelectedNetworks(profileAdapter.getSelectedItemIds())
            }
        }
        // finish() runs for every selected item, so the screen closes after save as well as after
        // any other item.
        activityContext.finish()
        return super.onOptionsItemSelected(item)
    }
}
