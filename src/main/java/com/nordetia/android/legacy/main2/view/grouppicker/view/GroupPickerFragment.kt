package com.nordetia.android.legacy.main2.view.grouppicker.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.GroupPickerViewBinding
import com.nordetia.android.legacy.main2.viewmodel.MainViewModel
import com.nordetia.android.legacy.views.list.ListItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * GroupPicker UI, showing the list of customers and groups to pick from.
 */
@AndroidEntryPoint
class GroupPickerFragment : Hilt_GroupPickerFragment() {

    private var _binding: GroupPickerViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! fails outside that window.
     */
    private val binding get() = _binding!!

    override fun getScreenTitle(): String = javaClass.simpleName

    // dependencies
    @Inject
    lateinit var groupPickerAdapter: GroupPickerAdapter

    @Inject
    lateinit var itemDecorator: ListItemDecorator

    // required view models, shared with the activity
    private val viewModel: MainViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = GroupPickerViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // The decoration is removed while the binding is still set, because the injected decorator
        // can outlive this view and would otherwise stay attached to a discarded RecyclerView.
        binding.recyclerView.removeItemDecoration(itemDecorator)
        binding.recyclerView.adapter = null
        super.onDestroyView()
        // Cleared after super so the binding is not held past the view's lifetime; any access to
        // binding after this throws.
        _binding = null
    }

    private fun setup() {
        // The click goes to the activity-scoped MainViewModel, so a pick is shared with the
        // activity rather than kept in this fragment.
        groupPickerAdapter.onClickGroup = viewModel::onClickGroup

        binding.recyclerView.run {
            adapter = groupPickerAdapter
            addItemDecoration(itemDecorator)
            setHasFixedSize(true)
        }

        // defined the views that need unique decorations or exclusions for the list's ItemDecorator
        itemDecorator.apply {
            // the top of the list or a customer entry
            isFirstItem = {
                val itemData = groupPickerAdapter.getItemData(it)
                it == 0 || itemData is GroupPickerUIData.CustomerData
            }

            // a group directly following a customer entry
            isSecondItem = {
                groupPickerAdapter.getItemData(it) is GroupPickerUIData.GroupData
                        && groupPickerAdapter.getItemData(it - 1) is GroupPickerUIData.CustomerData
            }

            // the end of the list or an item directly before a divider
            isLastItem = {
                val itemData = groupPickerAdapter.getItemData(it + 1)
                it == (groupPickerAdapter.itemCount - 1)
                        || (itemData is GroupPickerUIData.Divider)
            }
        }

        // Observers start last, so data arrives only after the adapter and decorator rules are in
        // place.
        setupObservers()
    }

    private fun setupObservers() {

        // viewLifecycleOwner stops delivery once the view is destroyed, so the adapter is never
        // fed data for a dead binding.
        viewModel.groupsPickerDataLiveData.observe(viewLifecycleOwner) {
            groupPickerAdapter.groupsData = it
        }
    }
}
