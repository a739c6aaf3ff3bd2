/*
 * The error counterpart of the video-URL success consumer: it logs the failure and writes an error
 * Resource into the same LiveData, so observers switch from loading or data to an error state.
 */
package com.nordetia.android.publishing.calendar.content.message.repository

import androidx.lifecycle.MutableLiveData

import com.nordetia.android.R
import com.nordetia.android.publishing.util.Resource

import io.reactivex.functions.Consumer

import timber.log.Timber

internal class CalendarRepositoryLoadVideoUrlDisposableClosure3(
    private val videoUrlLiveData: MutableLiveData<Resource<String>>
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e(e, "Failed to fetch media url from S3")
        // The error carries a string resource id and null data, so observers get a message to show
        // but no URL.
        videoUrlLiveData.value = Resource.error(R.string.video_error_message, null)
    }
}
