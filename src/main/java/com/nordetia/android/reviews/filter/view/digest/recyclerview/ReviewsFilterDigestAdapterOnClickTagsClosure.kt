package com.nordetia.android.reviews.filter.view.digest.recyclerview

// Default no-op click handler for the tags item
internal object ReviewsFilterDigestAdapterOnClickTagsClosure : () -> Unit {
    /**
     * Left empty so a click on this item does nothing until a real handler is supplied.
     */
    override fun invoke() {
    }

}
