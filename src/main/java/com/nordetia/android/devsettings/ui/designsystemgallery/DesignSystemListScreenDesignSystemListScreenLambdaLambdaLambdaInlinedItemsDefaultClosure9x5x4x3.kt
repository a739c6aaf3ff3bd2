/*
 * Maps a list position to the content type of the styled component screen at that position.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery

import com.nordetia.android.devsettings.ui.SproutStyledComponentScreen

internal class DesignSystemListScreenDesignSystemListScreenLambdaLambdaLambdaInlinedItemsDefaultClosure9x5x4x3(
    private val contentType: (item: SproutStyledComponentScreen) -> Any?,
    private val items: List<SproutStyledComponentScreen>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // contentType may return null, and an out-of-range index throws before it runs.
        return contentType(items[index])
    }
}
