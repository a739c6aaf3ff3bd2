/*
 * Loads, stores and converts Pinterest boards for a network profile. loadBoards runs the network
 * call on every request. It reads the access token from the first global-data emission and
 * configures the command. It then maps the response to boards, inserts them and serves the DAO's
 * LiveData for that network. The add methods and onCleared write to the DAO on the io scheduler
 * without waiting for completion. onCleared also deletes every stored board.
 */
package com.nordetia.android.publishing.pinterest.repository

import androidx.lifecycle.LiveData

import com.nordetia.android.api.NetworkBoundResource
import com.nordetia.android.application.AppExecutors
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.publishing.pinterest.repository.db.PinterestBoard
import com.nordetia.android.publishing.pinterest.repository.db.PinterestBoardDao
import com.nordetia.android.publishing.pinterest.repository.domain.PinterestBoardApiResponse
import com.nordetia.android.publishing.pinterest.repository.domain.PinterestBoardCommand
import com.nordetia.android.publishing.pinterest.repository.domain.PinterestBoardFactory
import com.nordetia.android.publishing.util.Resource
import com.nordetia.android.rx.SproutDisposableManager

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Manages the boards linked to a connected Pinterest network profile. Boards are
 * fetched through the network API and stored locally for later use.
 */
class PinterestBoardRepository
@Inject constructor(
        private val appExecutors: AppExecutors,
        internal val dataRepository: GlobalDataRepository,
        internal val pinterestBoardCommand : PinterestBoardCommand,
        internal val pinterestBoardDao: PinterestBoardDao,
        private val disposableManager: SproutDisposableManager,
        private val pinterestBoardFactory: PinterestBoardFactory
) {

    fun loadBoards(networkId : Int) : LiveData<Resource<List<PinterestBoard>>> {
        return object: NetworkBoundResource<List<PinterestBoardApiResponse>, List<PinterestBoard>>(appExecutors, disposableManager) {

            override fun createApiRequestSingle(): Single<List<PinterestBoardApiResponse>> {
                // firstOrError takes only the current global data, and it fails the Single if the
                // stream completes without emitting.
                return dataRepository.globalDataObservable()
                        .firstOrError()
                        .flatMap {
                            // The command holds the token and network id as state, so both are set
                            // before getApiRequestSingle is called.
                            pinterestBoardCommand.apply {
                                accessToken = it.accessToken
                                this.networkId = networkId
                            }
                            pinterestBoardCommand.getApiRequestSingle(0)
                        }
            }

            override fun processResponse(responseData:  List<PinterestBoardApiResponse>): List<PinterestBoard> {
                return convertApiResponse(responseData, networkId)
            }

            override fun saveCallResult(boards: List<PinterestBoard>): LongArray {
                return pinterestBoardDao.insertAllBoards(boards)
            }

            /**
             * rowIds from saveCallResult is ignored, and the query returns all stored boards for
             * this network, not only the ones just inserted.
             */
            override fun loadFromDb(rowIds: LongArray): LiveData<List<PinterestBoard>> {
                return pinterestBoardDao.loadAllBoards(networkId)
            }

            /**
             * Returning true means every call goes to the network, even when boards are already
             * stored.
             */
            override fun shouldFetch(data: List<PinterestBoard>?) : Boolean {
               return true
            }

        }.asLiveData()
    }

    fun loadBoardsByIds(ids: List<String>): LiveData<List<PinterestBoard>> = pinterestBoardDao.loadBoards(ids)

    fun addBoard(board: PinterestBoard) {
        // The empty error handler swallows failures, and the returned disposable is not kept, so
        // the insert cannot be cancelled.
        Completable.fromAction {
            pinterestBoardDao.insertBoard(board)
        }.subscribeOn(Schedulers.io()).subscribe({}, {})
    }

    fun addAllBoards(boards: List<PinterestBoard>) {
        // Unlike addBoard, this passes no error handler, so a failed insert is routed to RxJava's
        // global error handler.
        Completable.fromAction {
            pinterestBoardDao.insertAllBoards(boards)
        }.subscribeOn(Schedulers.io()).subscribe()
    }

    fun generateBoard(name : String, networkId: Int) : PinterestBoard {
        return pinterestBoardFactory.from(name, networkId)
    }

    fun convertApiResponse(boards : List<PinterestBoardApiResponse>?, networkId: Int) : List<PinterestBoard> {
        return pinterestBoardFactory.from(boards, networkId)
    }

    fun convertBoards(boards: List<PinterestBoard>) : String {
        return pinterestBoardFactory.from(boards)
    }

    // The deletion runs on io and is not awaited, so it may still be running after this method
    // returns.
    fun onCleared() {
        Completable.fromAction {
            pinterestBoardDao.deleteAll()
        }.subscribeOn(Schedulers.io()).subscribe()
        disposableManager.disposeAndDiscard()
    }
}
