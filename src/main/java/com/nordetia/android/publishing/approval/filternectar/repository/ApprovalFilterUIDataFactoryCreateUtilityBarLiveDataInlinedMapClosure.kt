/*
 * Maps an approval config into utility bar chips. It first adds a status chip whose label and icon
 * follow rejectedMessagesEnabled, then an unlabeled filter chip. Tapping either chip posts an
 * Event onto the shared utilityBarUIEventLiveData, naming which filter sheet to show.
 */
package com.nordetia.android.publishing.approval.filternectar.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import com.nordetia.android.R
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.publishing.approval.filternectar.repository.model.ApprovalConfigDTO
import com.nordetia.babylon.components.view.chip.utilitybar.UtilityBarChipItem

class ApprovalFilterUIDataFactoryCreateUtilityBarLiveDataInlinedMapClosure(
    private val factory: ApprovalFilterUIDataFactory,
    private val utilityBarUIEventLiveData : MutableLiveData<Event<UtilityBarUIEvent>>)
    : Function<ApprovalConfigDTO?, List<UtilityBarChipItem>?>
{
    override fun apply(input: ApprovalConfigDTO?): List<UtilityBarChipItem>?
    {
        val items = mutableListOf<UtilityBarChipItem>()

        // A null config gives an empty list, so the bar shows no chips until a config arrives.
        if (input != null)
        {
            val title = if (input.rejectedMessagesEnabled) factory.resources.getString(R.string.rejected) else factory.resources.getString(R.string.need_approval)
            val iconId = if (input.rejectedMessagesEnabled) R.drawable.fa_5_mobile_24_px_reject else R.drawable.custom_mobile_24_px_approval
            items.add(
                UtilityBarChipItem(title,
                    {
                        // Assigning value goes through setValue, which LiveData requires to run on
                        // the main thread.
                        utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.ShowApprovalStatusFilterSheet)
                    },
                    iconId
                )
            )

            items.add(
                UtilityBarChipItem(null,
                    {
                        utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.ShowApprovalGeneralFilterSheet)
                    },
                    R.drawable.custom_mobile_24_px_filter
                )
            )
        }
        // toList hands back a new read-only list instead of the mutable builder.
        return items.toList()
    }
}
