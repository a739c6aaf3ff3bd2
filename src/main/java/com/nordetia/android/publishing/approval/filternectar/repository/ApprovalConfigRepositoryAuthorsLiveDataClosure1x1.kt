/*
 * Forwards each author list emitted by an observed source into the given MediatorLiveData
 * unchanged; setting value means it must run on the main thread.
 */
package com.nordetia.android.publishing.approval.filternectar.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.data.repository.team.model.SproutUserDTO

class ApprovalConfigRepositoryAuthorsLiveDataClosure1x1(private val mediator: MediatorLiveData<List<SproutUserDTO>>) :
    Observer<List<SproutUserDTO>> {
    override fun onChanged(authors: List<SproutUserDTO>) {
        mediator.value = authors
    }
}
