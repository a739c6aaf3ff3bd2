/*
 * An RxJava success consumer that puts each received string into the shared LiveData as a
 * successful Resource.
 */
package com.nordetia.android.publishing.calendar.content.message.repository

import androidx.lifecycle.MutableLiveData

import com.nordetia.android.publishing.util.Resource

import io.reactivex.functions.Consumer

internal class CalendarRepositoryLoadVideoUrlDisposableClosure2(
    private val videoUrlLiveData: MutableLiveData<Resource<String>>
) : Consumer<String> {

    override fun accept(s: String) {
        // Assigning value goes through setValue, which LiveData requires on the main thread.
        videoUrlLiveData.value = Resource.success(s.toString())
    }
}
