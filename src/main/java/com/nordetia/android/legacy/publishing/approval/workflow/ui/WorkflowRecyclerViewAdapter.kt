/*
 * Shows Workflow items as a single-choice list, each row an approval icon beside the workflow
 * name. Binding runs the base class first and then sets the row's icon and text. enable and
 * setSelection change the base state and redraw every row.
 */
package com.nordetia.android.legacy.publishing.approval.workflow.ui

import com.nordetia.android.R
import com.nordetia.android.legacy.publishing.approval.workflow.repository.domain.Workflow
import com.nordetia.android.legacy.publishing.view.SingleChoiceAdapter
import javax.inject.Inject

class WorkflowRecyclerViewAdapter @Inject constructor() : SingleChoiceAdapter<Workflow>(true) {
    override fun onBindViewHolder(holder: SingleChoiceViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // items is the base list that setWorkflows fills through updateItems.
        bindWorkflow(holder, items[position])
    }

    private fun bindWorkflow(holder: SingleChoiceViewHolder, workflow: Workflow) {
        holder.apply {
            // The zeros leave the top, right and bottom drawables empty.
            itemText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_approval_default, 0, 0, 0)
            itemText.text = workflow.name
        }
    }

    fun setWorkflows(workflows: List<Workflow>) {
        updateItems(workflows)
    }

    fun enable(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        // notifyDataSetChanged rebinds all rows so the new enabled flag shows everywhere.
        notifyDataSetChanged()
    }

    fun setSelection(selection: Int) {
        selectedPosition = selection
        // Every row is rebound, so the previously selected row also loses its checked look.
        notifyDataSetChanged()
    }
}
