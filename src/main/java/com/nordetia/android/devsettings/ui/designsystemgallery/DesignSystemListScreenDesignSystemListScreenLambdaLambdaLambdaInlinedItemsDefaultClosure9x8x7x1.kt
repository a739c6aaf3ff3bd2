package com.nordetia.android.devsettings.ui.designsystemgallery

// Default content type: every item has none.
internal object DesignSystemListScreenDesignSystemListScreenLambdaLambdaLambdaInlinedItemsDefaultClosure9x8x7x1 : (Any?) -> Nothing? {
    /**
     * Returns null for any item, so no row is given a content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
