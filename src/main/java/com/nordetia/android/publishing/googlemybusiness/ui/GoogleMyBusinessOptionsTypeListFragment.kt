/*
 * A bottom-sheet list of choices for one option kind, picked by the dialog tag. Taps on a row go
 * to the view model's selectOptionType. The observed option list, either post types or button
 * types, replaces the adapter's data and sets the toolbar title. The toolbar's end icon dismisses
 * the sheet. Views are set up before observers, so the adapter is already attached when the first
 * emission arrives.
 */
package com.nordetia.android.publishing.googlemybusiness.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableBottomSheetDialogFragment
import com.nordetia.android.publishing.googlemybusiness.viewmodel.GoogleMyBusinessOptionsViewModel
import com.nordetia.android.views.SimpleDividerItemDecoration
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarItemView
import javax.inject.Inject

class GoogleMyBusinessOptionsTypeListFragment : InjectableBottomSheetDialogFragment() {

    override val layoutResourceId = R.layout.google_my_business_options_type_list_fragment

    private val viewModel: GoogleMyBusinessOptionsViewModel by bindViewModel()

    @Inject lateinit var linearLayoutManager: LinearLayoutManager
    @Inject lateinit var listItemDivider: SimpleDividerItemDecoration

    @Inject lateinit var optionsTypeListAdapter: OptionsTypeListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupToolbar()
        setupObservers()
    }

    private fun setupViews() {
        // A selection is only reported to the view model. The row's checked state changes when the
        // observed list emits again.
        optionsTypeListAdapter.onOptionsTypeItemClick = viewModel::selectOptionType
        requireView().findViewById<RecyclerView>(R.id.options_type_list_recycler_view).apply {
            layoutManager = linearLayoutManager
            adapter = optionsTypeListAdapter
            addItemDecoration(listItemDivider)
        }
    }

    private fun setupToolbar() {
        requireView().findViewById<FilterToolbarItemView>(R.id.options_type_list_toolbar).apply {
            isEndIconVisible = true
            setEndIconClickListener { dismiss() }
        }
    }

    // The dialog tag decides which option list is shown
    private fun setupObservers() {
        // The when yields the LiveData to observe. An unknown or null tag returns from
        // setupObservers, so the list stays empty and the title is never set.
        when (tag) {
            "post_type" -> viewModel.availablePostTypes
            "button_type" -> viewModel.availableButtonTypes
            else -> return
        }.observe(viewLifecycleOwner) { options ->
            requireView().findViewById<FilterToolbarItemView>(R.id.options_type_list_toolbar)
                .apply {
                    // The else branch exits only this observer call, so the adapter is not updated
                    // for it.
                    val titleId = when (tag) {
                        "post_type" -> R.string.post_type
                        "button_type" -> R.string.button_type
                        else -> return@observe
                    }
                    setTitle(titleId)
                }
            // Assigning the list makes the adapter redraw every row.
            optionsTypeListAdapter.optionsTypeDataList = options
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<RecyclerView>(R.id.options_type_list_recycler_view)
            .apply {
                // Detaches the injected divider from the list that is being torn down.
                removeItemDecoration(listItemDivider)
            }
    }
}
