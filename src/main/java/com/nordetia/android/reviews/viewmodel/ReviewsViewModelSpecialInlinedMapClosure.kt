/*
 * Maps a set of integers to its element count, so an empty set gives 0.
 */
package com.nordetia.android.reviews.viewmodel

import androidx.arch.core.util.Function

class ReviewsViewModelSpecialInlinedMapClosure : Function<Set<Int>, Int> {
    override fun apply(input: Set<Int>): Int = input.size
}
