/*
 * Relays each emitted list of team users into the given mediator unchanged, letting a
 * MediatorLiveData re-publish an added source's value, null included.
 */
package com.nordetia.android.assetlibrary.filter.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.nordetia.android.data.repository.team.model.SproutUserDTO

internal class AssetLibraryConfigRepositoryAuthorsLiveDataClosure1x1(private val mediator: MediatorLiveData<List<SproutUserDTO>>) :
    Observer<List<SproutUserDTO>> {
    override fun onChanged(authors: List<SproutUserDTO>?) {
        mediator.value = authors
    }

}
