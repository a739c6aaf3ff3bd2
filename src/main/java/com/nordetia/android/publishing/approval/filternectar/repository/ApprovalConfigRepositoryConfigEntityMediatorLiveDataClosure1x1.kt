/*
 * Forwards each config entity from an observed source into the given MediatorLiveData unchanged,
 * so a null entity also reaches the mediator's observers.
 */
package com.nordetia.android.publishing.approval.filternectar.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.publishing.approval.filternectar.repository.db.model.ApprovalConfigEntity

class ApprovalConfigRepositoryConfigEntityMediatorLiveDataClosure1x1(private val mediator: MediatorLiveData<ApprovalConfigEntity>) : Observer<ApprovalConfigEntity> {
    override fun onChanged(it: ApprovalConfigEntity?) {
        mediator.value = it
    }
}
