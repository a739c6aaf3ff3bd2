/*
 * Serves asset rows kept by AssetsDao to the rest of the app, mostly by passing each call straight
 * to the DAO and returning its result. The plain methods run the DAO call at once on the caller's
 * thread. The Completable methods built here with fromAction or fromCallable wait to run the DAO
 * call until something subscribes. updateAssetStateCompletable turns a repository action into an
 * in-progress row state and, if that write fails, posts a string resource id to an optional
 * LiveData. The class keeps no state of its own beyond the injected dependencies.
 */
package com.nordetia.android.assetlibrary.repository.db

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.nordetia.android.R
import com.nordetia.android.assetlibrary.filter.repository.AssetLibraryConfigRepository
import com.nordetia.android.assetlibrary.repository.AssetLibraryRepository
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.toObservable

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Class that acts as a wrapper for asset row processing
 */
@Singleton
class AssetDatabaseWrapper
@Inject constructor(private val assetsDao: AssetsDao,
                    private val configRepository: AssetLibraryConfigRepository) {

    // Returns a paging factory, so rows are loaded page by page through each DataSource it creates
    // rather than read all at once.
    fun assetsDataSource(): DataSource.Factory<Int, AssetEntityDTO> {
        return assetsDao.query()
    }

    fun query(assetIds: List<Int>): List<AssetEntityDTO> {
        return assetsDao.query(assetIds)
    }

    fun insert(asset: AssetEntityDTO) {
        return assetsDao.insert(asset)
    }

    fun update(asset: AssetEntityDTO) {
        return assetsDao.update(asset)
    }

    fun delete(asset: AssetEntityDTO) {
        return assetsDao.delete(asset)
    }

    fun delete(assetIds: List<Int>) {
        return assetsDao.delete(assetIds)
    }

    fun insert(assets: List<AssetEntityDTO>) {
        return assetsDao.insert(assets)
    }

    fun insertCompletable(asset: AssetEntityDTO): Completable {
        return assetsDao.insertCompletable(asset)
    }

    fun insertCompletable(assets: List<AssetEntityDTO>): Completable {
        return assetsDao.insertCompletable(assets)
    }

    fun updateCompletable(asset: AssetEntityDTO): Completable {
        return assetsDao.updateCompletable(asset)
    }

    fun deleteCompletable(asset: AssetEntityDTO): Completable {
        return assetsDao.deleteCompletable(asset)
    }

    fun deleteCompletable(assets: List<AssetEntityDTO>): Completable {
        return assetsDao.deleteCompletable(assets)
    }

    fun clearDbCompletable(): Completable {
        // fromAction delays deleteAll until subscription, so just creating this Completable
        // deletes nothing, and each new subscription runs the delete again.
        return Completable.fromAction {
            assetsDao.deleteAll()
        }
    }

    fun selectedAssetsSingle(): Single<List<AssetEntityDTO>> {
        return assetsDao.selectedAssetsSingle()
    }

    fun selectedAssetsLiveData(): LiveData<List<AssetEntityDTO>> {
        return assetsDao.selectedAssetsLiveData()
    }

    fun selectedAssetsCountLiveData(): LiveData<Int> {
        return assetsDao.selectedAssetsCount()
    }

    fun assetLiveData(assetId: Int): LiveData<AssetEntityDTO> {
        return assetsDao.queryAssetLiveData(assetId)
    }

    fun assetsObservable(assetIds: List<Int>): Observable<AssetEntityDTO> {
        // querySingle emits one list, and flatMapObservable with toObservable splits it into one
        // emission per asset before completing. For example, a list of 3 rows gives 3 onNext
        // calls, and an empty list completes with no items.
        return assetsDao.querySingle(assetIds)
                .flatMapObservable {
                    it.toObservable()
                }
    }


    fun updateState(assetIds: List<Int>, state: AssetEntityDTO.State) {
        assetsDao.updateState(assetIds, state)
    }

    // The map is passed unchanged to updateSelectedOrder. The DAO call only runs when the
    // Completable is subscribed.
    fun updateAssetsSelectedCompletable(assetOrderMap: Map<Int, Int>): Completable {
        return Completable.fromCallable {
            assetsDao.updateSelectedOrder(assetOrderMap)
        }
    }

    fun unselectAllCompletable(): Completable {
        return Completable.fromCallable {
            assetsDao.unselectAll()
        }
    }

    // Picks a row state from the action: DOWNLOAD sets DOWNLOADING, DELETE sets DELETING, EDIT
    // sets UPDATING, and null or any other action sets IDLE. doOnError only posts a message id,
    // and the error still reaches the subscriber. The else branch posts nothing.
    fun updateAssetStateCompletable(assetIds: List<Int>, action: AssetLibraryRepository.Action?, errorLiveData: MutableLiveData<Int>? = null) : Completable {
        return when (action) {
            AssetLibraryRepository.Action.DOWNLOAD -> {
                    Completable.fromCallable {
                    assetsDao.updateState(assetIds, AssetEntityDTO.State.DOWNLOADING)
                }.doOnError {
                    // More than one id picks the bulk message: 3 ids give
                    // asset_bulk_action_error_download, while 1 or 0 ids give the single-asset
                    // text. postValue is used because the callback can run on a background thread.
                    val errorId = if (assetIds.size > 1) R.string.asset_bulk_action_error_download else R.string.asset_action_error_download
                    errorLiveData?.postValue(errorId)
                }
            }
            AssetLibraryRepository.Action.DELETE -> {
                Completable.fromCallable {
                    // This branch goes through this class's own updateState, which forwards to the
                    // same DAO call as the other branches.
                    updateState(assetIds, AssetEntityDTO.State.DELETING)
                }.doOnError {
                    val errorId = if (assetIds.size > 1) R.string.asset_bulk_action_error_delete else R.string.asset_action_error_delete
                    errorLiveData?.postValue(errorId)
                }
            }
            AssetLibraryRepository.Action.EDIT -> {
                Completable.fromCallable {
                    assetsDao.updateState(assetIds, AssetEntityDTO.State.UPDATING)
                }.doOnError {
                    // EDIT always posts the single-asset update message, whatever the number of
                    // ids.
                    errorLiveData?.postValue(R.string.asset_action_error_update)
                }
            }
            else -> Completable.fromCallable {
                assetsDao.updateState(assetIds, AssetEntityDTO.State.IDLE)
            }
        }
    }

    // The state change and the unselect are both done by one DAO method, and it runs only on
    // subscription.
    fun updateStateAndUnselectCompletable(assetIds: List<Int>, state: AssetEntityDTO.State) : Completable {
        return Completable.fromAction {
              assetsDao.updateStateAndUnselect(assetIds, state)
        }
    }

}
