/*
 * Click handler that opens the overflow popup anchored to the clicked view. It turns the chosen
 * item into a bulk select or bulk deselect on the fragment's view model.
 */
package com.nordetia.android.reports.detail.filters.teammembers.view

import android.view.View

import com.nordetia.android.R
import com.nordetia.android.util.UIUtils
import com.nordetia.babylon.components.view.filter.toolbar.FilterToolbarSearchView

import timber.log.Timber

internal class ReportFilterTeamMembersFragmentSetupInlinedApplyLambda3(
    private val searchView: FilterToolbarSearchView,
    private val fragment: ReportFilterTeamMembersFragment
) : (View) -> Unit {

    override fun invoke(anchor: View) {
        // The factory builds a fresh popup from the fragment's overflow adapter on every click.
        val window = fragment.listPopupMenuFactory.get(
            fragment.overflowArrayAdapter, ""
        )
        window.anchorView = anchor
        window.width = UIUtils.getUnitInPixels(searchView.context, POPUP_MENU_WIDTH)
        window.setOnItemClickListener { _, _, position, _ ->
            when (val item = fragment.overflowArrayAdapter.getItem(position) as String?) {
                fragment.getString(R.string.select_all) -> {
                    fragment.viewModel.onBulkSelect(true)
                }
                fragment.getString(R.string.deselect_all) -> {
                    fragment.viewModel.onBulkSelect(false)
                }
                else -> Timber.e("Report Detail Filter Team Members - Invalid Overflow Item: $item")
            }

            // The popup is dismissed after every choice, including unrecognized ones.
            window.dismiss()
        }
        window.show()
    }

}
