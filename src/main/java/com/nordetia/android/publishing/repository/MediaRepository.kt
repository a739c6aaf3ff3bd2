/*
 * Fetches a URL for a media key through S3MediaPreviewCommand and reports it as a LiveData of
 * Resource. Each call creates a new LiveData that starts in loading and later becomes success or
 * error on the main thread. Each subscription is added to the shared disposable manager, and
 * onCleared hands them all to resetAndReuse.
 */
package com.nordetia.android.publishing.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.nordetia.android.R
import com.nordetia.android.api.commands.S3MediaPreviewCommand
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.publishing.util.Resource
import com.nordetia.android.rx.SproutDisposableManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class MediaRepository @Inject constructor(
        val disposableManager: SproutDisposableManager,
        val dataRepository: GlobalDataRepository,
        val s3MediaPreviewCommand: S3MediaPreviewCommand
){

    /**
     * Callers must observe the returned instance. Calling again, even with the same key, starts
     * another request and returns a separate LiveData.
     */
    fun getVideoUrl(videoKey: String): LiveData<Resource<String>> {
        val data = MutableLiveData<Resource<String>>()
        // This uses setValue, so getVideoUrl must be called on the main thread.
        data.value = Resource.loading(null)
        val disposable = dataRepository.globalDataObservable()
            .firstOrError()
            .flatMap { globalData: GlobalData ->
                s3MediaPreviewCommand.run {
                    accessToken = globalData.accessToken
                    customerId = globalData.currentCustomerId
                    mediaKey = videoKey
                    getApiRequestSingle(1)
                }
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe (
                {
                    // The command's response becomes the URL string through toString.
                    data.value = Resource.success(it.toString())
                },
                {
                    Timber.e(it, "Failed to fetch media url from S3")
                    data.value = Resource.error(R.string.video_error_message, null)
                })

        disposableManager.add(disposable)

        return data
    }

    /**
     * Clears the subscriptions that getVideoUrl added, through the manager's resetAndReuse. The
     * owner of this repository has to call it.
     */
    fun onCleared(){
        disposableManager.resetAndReuse()
    }

}
