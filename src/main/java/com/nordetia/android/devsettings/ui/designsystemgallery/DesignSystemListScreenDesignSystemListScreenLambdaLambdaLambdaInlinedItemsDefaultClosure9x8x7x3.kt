/*
 * Maps a list position to the content type of the patterns screen there, which may be null.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery

import com.nordetia.android.devsettings.ui.SproutPatternsScreen

internal class DesignSystemListScreenDesignSystemListScreenLambdaLambdaLambdaInlinedItemsDefaultClosure9x8x7x3(
    private val contentType: (item: SproutPatternsScreen) -> Any?,
    private val items: List<SproutPatternsScreen>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An out-of-range index throws before contentType runs.
        return contentType(items[index])
    }
}
