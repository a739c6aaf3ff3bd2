/*
 * Shows selectable profile groups in one RecyclerView, with a header view and a search bar above
 * it, all fed by ProfilePickerViewModel. Each time the group list changes, one ExpandableAdapter
 * per group is rebuilt inside a shared ConcatAdapter. Debounced search queries and filter modes
 * are pushed down to those adapters, and a selected story appends a footer adapter. The save menu
 * item collects the selected item ids from the ConcatAdapter, and any menu item finishes the
 * activity. The binding exists only between onCreateView and onDestroyView.
 */
package com.nordetia.android.legacy.publishing.profilepicker.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.fullstory.instrumentation.InstrumentInjector
import com.google.android.material.snackbar.Snackbar
import com.nordetia.android.R
import com.nordetia.android.databinding.FragmentProfilePickerBinding
import com.nordetia.android.legacy.adapters.ExpandableAdapter
import com.nordetia.android.legacy.adapters.ExpandableItemAnimator
import com.nordetia.android.legacy.adapters.FilterableAdapter
import com.nordetia.android.legacy.adapters.GroupDividerDecoration
import com.nordetia.android.legacy.adapters.ImageLoader
import com.nordetia.android.legacy.adapters.util.filter
import com.nordetia.android.legacy.adapters.util.getDisjointedAdapters
import com.nordetia.android.legacy.adapters.util.getSelectedItemIds
import com.nordetia.android.legacy.data.Group
import com.nordetia.android.legacy.data.Message
import com.nordetia.android.legacy.publishing.profilepicker.viewmodel.ProfilePickerViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    lateinit var groupDividerDecoration: RecyclerView.ItemDecoration

    private var _binding: FragmentProfilePickerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var profileHeaderAdapter: ProfileHeaderAdapter

    @Inject
    lateinit var storyPublishingFooterAdapter: StoryPublishingFooterAdapter

    val viewModel: ProfilePickerViewModel by viewModels()

    /**
     * Isolated view types keep each child adapter's view type numbers separate, so group adapters
     * that reuse the same numbers never share ViewHolders.
     */
    val profileAdapter =
        ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(true).build())

    val imageLoader = ImageLoader()
    val expandableItemAnimator = ExpandableItemAnimator()

    /**
     * Holds only the adapters made in populateProfileAdapter, so a rebuild removes them and leaves
     * the footer adapter in place.
     */
    private val groupAdapters = mutableListOf<RecyclerView.Adapter<*>>()

    override val screenTitle: String
        get() = ProfileFragment::class.java.simpleName


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentProfilePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        registerObservers()
    }

    private fun setupViews() {
        // Built here rather than at construction because it needs the activity and resources,
        // which is why the field is lateinit.
        groupDividerDecoration = GroupDividerDecoration(
            requireActivity().getColor(R.color.neutral_200),
            resources.getDimension(R.dimen.group_divider_height)
        )
        binding.profileGroupsRecyclerView.apply {
            setHasFixedSize(true)
            addItemDecoration(groupDividerDecoration)
            itemAnimator = expandableItemAnimator
            adapter = profileAdapter
        }
        binding.profileHeaderView.setAdapter(profileHeaderAdapter)
    }

    private fun registerObservers() {
        viewModel.profileGroups.observe(viewLifecycleOwner) { profileGroups ->
            populateProfileAdapter(profileGroups)
        }
        viewModel.profileHeader.observe(viewLifecycleOwner) { profileHeader ->
            binding.profileHeaderView.setHeader(profileHeader)
        }
        // Queries arriving less than 250 ms apart collapse into the last one, so typing "abc"
        // quickly filters once with "abc".
        viewModel.queryFlow
            .debounce(250)
            .onEach { query ->
                profileAdapter.filter(query)
            }
            .launchIn(lifecycleScope)
        // The block suspends whenever the fragment drops below STARTED and resumes when it
        // returns.
        lifecycleScope.launchWhenStarted {
            viewModel.storySelected
                .onEach { isStoryPublishing ->
                    binding.profileHeaderView.setStoryPublishing(isStoryPublishing)
                    if (!isStoryPublishing) {
                        viewModel.profileHeader.observe(viewLifecycleOwner) { profileHeader ->
                            binding.profileHeaderView.setHeader(profileHeader)
                        }
                    } else {
                        // The footer goes after the group adapters that are already present.
                        profileAdapter.addAdapter(storyPublishingFooterAdapter)
                    }
                }
                .launchIn(this)

            // collect suspends until this flow completes, so the filterMode collection below
            // starts only after that.
            viewModel.utilityBarDataFlow.collect {
                binding.profileSearchView.populate(it)
                // An empty utility bar list hides the search view entirely.
                binding.profileSearchView.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            }
            viewModel.filterMode.collect { filterMode ->
                profileAdapter.adapters
                    .filterIsInstance<FilterableAdapter<*, *>>()
                    .forEach { it.setFilterMode(filterMode) }
            }
        }
    }

    private fun populateProfileAdapter(groups: Collection<Group>) {
        // Old group adapters must be removed first, or each LiveData emission would stack another
        // copy of every group.
        groupAdapters.forEach { profileAdapter.removeAdapter(it) }
        groupAdapters.clear()
        for (group in groups) {
            val adapter = ExpandableAdapter(group, imageLoader, resources).apply {
                setOnHeaderExternalClickListener { key, isExpanded ->
                    viewModel.saveProfileGroupState(key, isExpanded)
                }
                setOnItemExternalClickListener { item, isSelected ->
                    if (item != null && !isSelected) {
                        showMessage(item)
                    }
                    viewModel.invokeGroupItemClickEvent(group)
                }
                setOnDisjointedGroupItemSelectedListener { isEnabled ->
                    InstrumentInjector.log_d(
                        "quietowl",
                        "DisjointedGroupItemSelectedListener"
                    )
                    // Here this is the ExpandableAdapter being configured, and every adapter
                    // returned for it gets the new enabled state.
                    profileAdapter.getDisjointedAdapters(this)
                        .forEach { adapter ->
                            adapter.setGroupEnabledState(isEnabled)
                        }
                }
            }
            // Inserting at index 0 reverses the order, so groups A, B, C are shown as C, B, A,
            // ahead of any footer.
            profileAdapter.addAdapter(0, adapter)
            groupAdapters.add(adapter)
        }
    }

    private fun showMessage(item: Message) {
        Snackbar.make(
            binding.profileGroupsRecyclerView,
            item.label.getDisplayName(resources),
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile_picker_menu, menu)
        // Menu group 0 is enabled only while the view model reports a valid state.
        viewModel.isValid().observe(viewLifecycleOwner) { validStateHasChanged ->
            menu.setGroupEnabled(0, validStateHasChanged)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the save item clears mobile publishers and stores the selection, but every item
        // finishes the activity.
        if (item.itemId == R.id.save_profiles) {
            viewModel.clearMobilePublishers()
            viewModel.saveSelectedNetworks(profileAdapter.getSelectedItemIds())
        }
        requireActivity().finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy once the view is destroyed.
        _binding = null
    }
}
