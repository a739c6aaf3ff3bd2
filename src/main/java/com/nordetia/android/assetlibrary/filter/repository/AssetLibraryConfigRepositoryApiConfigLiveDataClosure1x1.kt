/*
 * Forwards each emitted API config entity straight into the mediator, so a MediatorLiveData can
 * relay an added source's value unchanged, null included.
 */
package com.nordetia.android.assetlibrary.filter.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity

internal class AssetLibraryConfigRepositoryApiConfigLiveDataClosure1x1(private val mediator: MediatorLiveData<AssetsAPIConfigEntity>) :
    Observer<AssetsAPIConfigEntity> {
    override fun onChanged(entity: AssetsAPIConfigEntity?) {
        mediator.value = entity
    }
}
