/*
 * Observes the asset state and recomputes the same ActionRuleSet as the asset observer. It reads
 * the permissions that observer stored in the shared atomic references and writes only the idle
 * flag.
 */
package com.nordetia.android.assetlibrary.detail.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.assetlibrary.detail.viewmodel.AssetDetailViewModel.ActionRuleSet
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

import java.util.concurrent.atomic.AtomicReference

internal class AssetDetailViewModel_actionRuleSetLiveDataClosure1x2(
    val thisApply: MediatorLiveData<ActionRuleSet>,
    val isIdle: AtomicReference<Boolean?>,
    val canSendToCompose: Boolean,
    val canDelete: AtomicReference<Boolean?>,
    val canDownload: AtomicReference<Boolean?>,
    val canEdit: AtomicReference<Boolean?>
) :
    Observer<AssetEntityDTO.State> {
    override fun onChanged(state: AssetEntityDTO.State?) {
        // Any state other than IDLE, including a null state, disables every action.
        isIdle.set(state == AssetEntityDTO.State.IDLE)
        // Permissions still null because no asset has arrived count as false; for example, idle
        // with no asset yet allows only send-to-compose, and only when that flag is set.
        thisApply.value = ActionRuleSet(
            canSendToCompose && isIdle.get() == true,
            canDelete.get() == true && isIdle.get() == true,
            canDownload.get() == true && isIdle.get() == true,
            canEdit.get() == true && isIdle.get() == true
        )
    }
}
