/*
 * Turns the inbox config into a live list of saved-view rows for the filter screen. apply works as
 * a switch-map function: for each config it maps the saved-view list, so the rows are rebuilt when
 * the config or the views change. When there is no config or no saved view, the result is an empty
 * list.
 */
package com.nordetia.android.inbox.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.R
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewDigestDTO
import com.nordetia.android.inbox.filter.view.inboxview.SavedViewFilterUIData

class InboxFilterUIDataFactoryCreateInboxViewUILiveDataInlinedSwitchMapClosure(
    private val inboxViewsLiveData: LiveData<List<SavedViewDigestDTO>>
) :
    Function<InboxConfigDTO?, LiveData<List<SavedViewFilterUIData>>> {
    override fun apply(configDto: InboxConfigDTO?): LiveData<List<SavedViewFilterUIData>> {
        return Transformations.map(inboxViewsLiveData) { inboxViews: List<SavedViewDigestDTO> ->
            mutableListOf<SavedViewFilterUIData>().apply {
                // Otherwise the rows are an all-messages item, a divider and a header, then one
                // row per view; for example, views A and B give five rows.
                if (configDto != null && inboxViews.isNotEmpty()) {
                    add(
                        SavedViewFilterUIData.SmartInboxDataItem(
                            stringId = R.string.all_messages,
                            isEnabled = configDto.enabledInboxView == null
                        )
                    )
                    add(SavedViewFilterUIData.Divider)
                    add(SavedViewFilterUIData.HeaderItem(R.string.saved_views))
                    inboxViews.forEach {
                        // When enabledInboxView is null, the all-messages item carries the enabled
                        // state and this comparison runs against null.
                        val enabled = it.id == configDto.enabledInboxView?.id
                        add(SavedViewFilterUIData.SavedViewDataItem(it, enabled))
                    }
                }
            }.toList()
        }
    }
}
