/*
 * Builds the next step of setEnabledTag's Rx chain: the given tag list becomes a copy of the
 * captured config with tags replaced, emitted as a Single.
 */
package com.nordetia.android.reviews.filter.repository

import com.nordetia.android.extensions.toSingle
import com.nordetia.android.models.Tag

import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class ReviewsConfigRepositorySetEnabledTagClosure1x1(
    private val config: ReviewsConfigDTO,
) : Function<List<Tag>, SingleSource<out ReviewsConfigDTO>> {
    override fun apply(it: List<Tag>): SingleSource<out ReviewsConfigDTO> {
        return config.copy(
            tags = it,
        ).toSingle()
    }
}
