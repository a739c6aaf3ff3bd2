/*
 * Observes the asset and recomputes the allowed actions on each change. It stores the delete,
 * download and edit permissions in atomic references shared with the state observer. It then
 * publishes an ActionRuleSet in which every action also requires the asset to be idle, and
 * send-to-compose depends only on its fixed flag and idleness.
 */
package com.nordetia.android.assetlibrary.detail.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.assetlibrary.detail.viewmodel.AssetDetailViewModel.ActionRuleSet
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

import java.util.concurrent.atomic.AtomicReference

internal class AssetDetailViewModel_actionRuleSetLiveDataClosure1x1(
    val thisApply: MediatorLiveData<ActionRuleSet>,
    val canDelete: AtomicReference<Boolean?>,
    val canDownload: AtomicReference<Boolean?>,
    val canEdit: AtomicReference<Boolean?>,
    val canSendToCompose: Boolean,
    val isIdle: AtomicReference<Boolean?>
) :
    Observer<AssetEntityDTO> {
    override fun onChanged(assetEntityDto: AssetEntityDTO?) {
        // A null asset changes nothing: the stored permissions and the last published rule set
        // stay as they were.
        assetEntityDto?.let { dto ->
            canDelete.set(dto.canDeleteAsset())
            canDownload.set(dto.canDownloadAsset())
            canEdit.set(dto.canEdit())
            // isIdle stays null until the state observer has run, and null counts as not idle, so
            // every action is off until a state arrives.
            thisApply.value = ActionRuleSet(
                canSendToCompose && isIdle.get() == true,
                canDelete.get() == true && isIdle.get() == true,
                canDownload.get() == true && isIdle.get() == true,
                canEdit.get() == true && isIdle.get() == true
            )
        }
    }
}
