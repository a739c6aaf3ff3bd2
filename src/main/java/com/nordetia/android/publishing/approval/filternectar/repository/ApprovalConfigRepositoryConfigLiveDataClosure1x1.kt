/*
 * Forwards each config DTO from an observed source into the given MediatorLiveData unchanged, so a
 * null config also reaches the mediator's observers.
 */
package com.nordetia.android.publishing.approval.filternectar.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.publishing.approval.filternectar.repository.model.ApprovalConfigDTO

class ApprovalConfigRepositoryConfigLiveDataClosure1x1(private val mediator: MediatorLiveData<ApprovalConfigDTO>) : Observer<ApprovalConfigDTO> {
    override fun onChanged(it: ApprovalConfigDTO?) {
        mediator.value = it
    }
}
