/*
 * Shows customers, groups and dividers in a decorated list and passes group clicks to the view
 * model. onCreate inflates the binding, then setup attaches the adapter and decorator before
 * adding the decorator's position tests and the observers, all of which read the injected adapter.
 * Each list from the view model replaces the adapter's data, and each UI event either restarts at
 * the splash screen or shows an error snackbar.
 */
package com.nordetia.android.legacy.grouppicker.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.nordetia.android.databinding.GroupPickerActivityBinding
import com.nordetia.android.legacy.activities.SplashActivity
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.grouppicker.view.recyclerview.GroupPickerAdapter
import com.nordetia.android.legacy.grouppicker.viewmodel.GroupPickerViewModel
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.views.list.ListItemDecorator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class GroupPickerActivity : Hilt_GroupPickerActivity() {

    lateinit var binding: GroupPickerActivityBinding
    @Inject lateinit var groupPickerAdapter: GroupPickerAdapter
    @Inject lateinit var itemDecorator: ListItemDecorator
    /**
     * Created lazily by the viewModels delegate and kept across configuration changes.
     */
    private val viewModel by viewModels<GroupPickerViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GroupPickerActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setup()
    }

    private fun setup() {
        setSupportActionBar(binding.toolbar)
        binding.recyclerView.apply {
            adapter = groupPickerAdapter
            setHasFixedSize(true)
            addItemDecoration(itemDecorator)
        }

        setupAdapter()
        setupObservers()
    }

    private fun setupAdapter() {
        groupPickerAdapter.onClickGroup = viewModel::onClickGroup
        // A row opens a block at position 0 or whenever it is a customer row, so each customer
        // header starts its own decorated group.
        itemDecorator.isFirstItem = { position ->
            val itemData = groupPickerAdapter.getItemData(position)
            position == 0 ||
                itemData is GroupPickerUIData.CustomerData
        }
        // True only for a group row directly below a customer row; for rows [customer, group,
        // group] this gives true at position 1 and false at position 2.
        itemDecorator.isSecondItem = { position ->
            groupPickerAdapter.getItemData(position) is GroupPickerUIData.GroupData &&
                groupPickerAdapter.getItemData(position - 1) is GroupPickerUIData.CustomerData
        }
        // A row closes a block when it is the final item or the next row is a divider; with 5
        // items, position 4 always qualifies.
        itemDecorator.isLastItem = { position ->
            val nextItemData = groupPickerAdapter.getItemData(position + 1)
            position == groupPickerAdapter.itemCount - 1 ||
                nextItemData is GroupPickerUIData.Divider
        }
    }

    private fun setupObservers() {
        with(viewModel) {
            groupsPickerDataLiveData.observe(this@GroupPickerActivity) {
                groupPickerAdapter.setGroupsData(it)
            }

            uiEventLiveData.observe(
                this@GroupPickerActivity,
                EventObserver { uiEvent ->
                    when (uiEvent) {
                        is GroupPickerUIEvent.RestartApp -> {
                            startActivity(
                                Intent(
                                    this@GroupPickerActivity,
                                    SplashActivity::class.java
                                )
                            )
                            // Finishing keeps the back button from returning to the picker once
                            // the splash screen opens.
                            finish()
                        }
                        is GroupPickerUIEvent.ShowErrorMessage -> {
                            SproutSnackbar.showWithFallback(
                                this@GroupPickerActivity,
                                uiEvent.errorMessageId
                            )
                        }
                    }
                }
            )
        }
    }
}
