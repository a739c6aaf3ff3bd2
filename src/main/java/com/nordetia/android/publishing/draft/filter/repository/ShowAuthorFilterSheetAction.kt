/*
 * An author chip action that, when invoked, posts a one-shot event asking the UI to show the draft
 * author filter sheet.
 */
package com.nordetia.android.publishing.draft.filter.repository

import com.nordetia.android.common.livedata.Event
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.babylon.components.view.chip.utilitybar.UtilityBarChipItem

internal class ShowAuthorFilterSheetAction(
    private val thisApply: MutableList<UtilityBarChipItem>,
    private val totalNetworks: Int,
    private val owner: UtilityBarChipsMapper,
) : () -> Unit {
    override fun invoke() {
        // Reaches the closure's event LiveData through the mapper owners; setting value directly
        // needs the main thread.
        owner.owner.owner.utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.ShowDraftAuthorFilterSheet)
    }
}
