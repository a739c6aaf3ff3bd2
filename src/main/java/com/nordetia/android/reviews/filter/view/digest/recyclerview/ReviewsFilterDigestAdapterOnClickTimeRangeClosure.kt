package com.nordetia.android.reviews.filter.view.digest.recyclerview

// Default no-op click handler for the time range item
internal object ReviewsFilterDigestAdapterOnClickTimeRangeClosure : () -> Unit {
    /**
     * Left empty so a click on this item does nothing until a real handler is supplied.
     */
    override fun invoke() {
    }

}
