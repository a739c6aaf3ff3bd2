/*
 * Observer that copies each tag list it receives into the mediator, so repository emissions
 * replace any filtered tag list.
 */
package com.nordetia.android.reviews.filter.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.nordetia.android.models.Tag

internal class ReviewsConfigRepositoryTagsLiveDataClosure1x1(
    private val mediator: MediatorLiveData<List<Tag>>,
) : Observer<List<Tag>> {
    override fun onChanged(list: List<Tag>) {
        mediator.value = list
    }
}
