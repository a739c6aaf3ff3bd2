/*
 * Shows groups and customers in a RecyclerView using an injected adapter, layout manager and
 * decorator, with data coming from GroupPickerViewModel. onCreate inflates the layout, then wires
 * the list, the click callback and decorator rules, and only then subscribes to the view model.
 * New lists go to the adapter, and UI events either restart the app at SplashActivity or show an
 * error snackbar.
 */
package com.nordetia.android.grouppicker.view

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.activities.SplashActivity
import com.nordetia.android.activities.SproutBaseActivity
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.grouppicker.view.GroupPickerUIData.CustomerData
import com.nordetia.android.grouppicker.view.GroupPickerUIData.Divider
import com.nordetia.android.grouppicker.view.GroupPickerUIData.GroupData
import com.nordetia.android.grouppicker.view.recyclerview.GroupPickerAdapter
import com.nordetia.android.grouppicker.viewmodel.GroupPickerViewModel
import com.nordetia.android.util.SproutSnackbar
import com.nordetia.babylon.components.view.list.ListItemDecorator
import javax.inject.Inject

class GroupPickerActivity : SproutBaseActivity() {

    override fun getScreenTitle(): String = javaClass.simpleName

    @Inject
    lateinit var groupPickerAdapter: GroupPickerAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var itemDecorator: ListItemDecorator

    private val viewModel: GroupPickerViewModel by bindViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before setup, because setup looks up the toolbar and recycler
        // view by id.
        setContentView(R.layout.group_picker_activity)
        setup()
    }

    private fun setup() {
        setSupportActionBar(findViewById(R.id.toolbar))
        // Setup the RecyclerView
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            adapter = groupPickerAdapter
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            addItemDecoration(itemDecorator)
        }

        setupAdapter()
        setupObservers()
    }

    private fun setupAdapter() {
        groupPickerAdapter.setOnClickGroup(viewModel::onClickGroup)
        itemDecorator.apply {
            // The int passed to each predicate is compared with itemCount and stepped by one, so
            // it is used as a position; e.g. for [CustomerData, GroupData, GroupData, Divider], 0
            // is first, 1 is second and 2 is last.
            setFirstItem { itemViewType ->
                val data = groupPickerAdapter.getItemData(itemViewType)
                itemViewType == 0 || data is CustomerData
            }
            setSecondItem { itemViewType ->
                val data = groupPickerAdapter.getItemData(itemViewType)
                // The row above is only read after the GroupData check passes, because && stops
                // early.
                data is GroupData && groupPickerAdapter.getItemData(itemViewType - 1) is CustomerData
            }
            setLastItem { itemViewType ->
                val dataBelow = groupPickerAdapter.getItemData(itemViewType + 1)
                // A row ends its section when it is the final row or a Divider sits directly below
                // it.
                itemViewType == groupPickerAdapter.itemCount - 1 || dataBelow is Divider
            }
        }
    }

    private fun setupObservers() {
        viewModel.groupsPickerDataLiveData.observe(this, Observer { uiDataList ->
            groupPickerAdapter.setGroupsData(uiDataList)
        })
        viewModel.uiEventLiveData.observe(this, EventObserver { event ->
            when (event) {
                is GroupPickerUIEvent.RestartApp -> {
                    val intent = Intent(this, SplashActivity::class.java)
                    startActivity(intent)
                    // Finishing keeps this picker from staying beneath the restarted splash flow.
                    finish()
                }
                is GroupPickerUIEvent.ShowErrorMessage -> {
                    // Finish and any other event reach the else branch and do nothing here.
                    SproutSnackbar.showWithFallback(this, event.errorMessageId)
                }
                else -> Unit
            }
        })
    }
}
