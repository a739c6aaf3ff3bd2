/*
 * Shows the group picker as a RecyclerView list whose rows come from the activity-scoped
 * MainViewModel's groupsPickerDataLiveData, and sends row clicks to the view model's onClickGroup.
 * onViewCreated attaches the injected layout manager, adapter and decorator, sets the decorator's
 * position rules, then starts observing. onDestroyView detaches the decorator, adapter and layout
 * manager again.
 */
package com.nordetia.android.main2.view.grouppicker.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.main2.view.MainActivity
import com.nordetia.android.main2.viewmodel.MainViewModel
import com.nordetia.babylon.components.view.list.ListItemDecorator
import javax.inject.Inject

/**
 * View class for a [GroupPickerFragment].
 *
 * Displays a list of [GroupPickerUIData] items to pick a group from.
 */
class GroupPickerFragment : InjectableFragment() {
    override fun useButterKnife(): Boolean { return false }
    override fun getScreenTitle(): String { return javaClass.simpleName }
    override fun getLayoutResourceId() = layoutResourceId

    private val layoutResourceId = R.layout.group_picker_view

    @Inject lateinit var context: MainActivity
    @Inject lateinit var linearLayoutManager: LinearLayoutManager
    @Inject lateinit var groupPickerAdapter: GroupPickerAdapter
    @Inject lateinit var itemDecorator: ListItemDecorator

    /**
     * Built on first access in setupObservers, after injection; the also block therefore binds the
     * click callback exactly once. NONE skips locking, so read it only on the main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(context, viewModelFactory)
            .get(MainViewModel::class.java)
            .also { viewModel ->
                groupPickerAdapter.setOnClickGroup(viewModel::onClickGroup)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // Unhooks the injected objects from the recycler view before it is torn down, so a later
        // onViewCreated attaches them to the new view.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).removeItemDecoration(itemDecorator)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = null
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = null
        super.onDestroyView()
    }

    private fun setup() {
        requireView().findViewById<RecyclerView>(R.id.recycler_view).run {
            layoutManager = linearLayoutManager
            adapter = groupPickerAdapter
            addItemDecoration(itemDecorator)
            setHasFixedSize(true)

            // A row opens a block if it is at position 0 or is a customer row, e.g. positions 0
            // and 3 in [Customer, Group, Divider, Customer].
            itemDecorator.setFirstItem { pos ->
                val itemData = groupPickerAdapter.getItemData(pos)
                pos == 0 ||
                        itemData is GroupPickerUIData.CustomerData
            }

            // Marks a group row sitting directly under a customer row.
            itemDecorator.setSecondItem { pos ->
                groupPickerAdapter.getItemData(pos) is GroupPickerUIData.GroupData &&
                        groupPickerAdapter.getItemData(pos - 1) is GroupPickerUIData.CustomerData
            }


            // A row closes a block if it is the final position or the next row is a divider, e.g.
            // positions 1 and 3 in [Customer, Group, Divider, Group].
            itemDecorator.setLastItem { pos ->
                val nextItemData = groupPickerAdapter.getItemData(pos + 1)
                pos == groupPickerAdapter.itemCount - 1 ||
                        nextItemData is GroupPickerUIData.Divider
            }
        }

        // Observing starts only after the adapter is attached, so the first emission is shown at
        // once.
        setupObservers()
    }

    private fun setupObservers() = viewModel.run {
        // Tied to the view lifecycle, so updates stop after onDestroyView; each emission replaces
        // the adapter's whole list.
        groupsPickerDataLiveData.observe(viewLifecycleOwner, Observer {
            groupPickerAdapter.groupsData = it
        })
    }
}
