/*
 * Pairs each workflow in the given list with whether the current approval config enables it,
 * giving the rows for the workflows filter. apply returns a LiveData mapped from configLiveData,
 * so the rows for the same input list are rebuilt whenever the config changes.
 */
package com.nordetia.android.publishing.approval.filternectar.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.publishing.approval.filternectar.repository.model.ApprovalConfigDTO
import com.nordetia.android.publishing.approval.filternectar.view.general.workflows.ApprovalFilterWorkflowUIData
import com.nordetia.android.publishing.approval.workflow.repository.domain.Workflow

class ApprovalFilterUIDataFactoryCreateWorkflowsUIDataLiveDataInlinedSwitchMapClosure
    (private val configLiveData : LiveData<ApprovalConfigDTO?>)
    : Function<List<Workflow>, LiveData<List<ApprovalFilterWorkflowUIData>?>>
{
    override fun apply(input: List<Workflow>): LiveData<List<ApprovalFilterWorkflowUIData>?>
    {
        return Transformations.map(configLiveData) { config ->

            val items = mutableListOf<ApprovalFilterWorkflowUIData>()

            // With no config yet, the result is an empty list rather than a list of unchecked
            // rows.
            if (config != null)
            {
                for (workflow in input)
                {
                    val isChecked = config.enabledWorkflows.contains(workflow)
                    items.add(ApprovalFilterWorkflowUIData(workflow, isChecked))
                }
            }


            items.toList()
        }
    }

}
