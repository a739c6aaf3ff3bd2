/*
 * Describes the rows of the brand-keyword filter list as a sealed hierarchy. There is a header
 * with a bulk action, a selectable keyword row and a divider object, so the adapter can switch
 * over them exhaustively.
 */
package com.nordetia.android.legacy.inbox.filter.view.brandkeywords

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO

sealed class InboxFilterKeywordsUIData {

    data class HeaderData(
        @StringRes val headerResId: Int,
        @DrawableRes val iconResId: Int,
        val bulkModeData: BulkModeData
    ) : InboxFilterKeywordsUIData()

    data class KeywordData(
        val keyword: BrandKeywordDTO,
        val isSelected: Boolean,
        @DrawableRes val iconResId: Int? = null,
        // Non-null when the keyword is inactive; carries the icon to show for that state
        val isInactive: UIState? = null
    ) : InboxFilterKeywordsUIData()

    object Divider : InboxFilterKeywordsUIData()

    data class BulkModeData(
        @StringRes val bulkActionTitleResId: Int,
        val onClickBulkAction: () -> Unit
    )

    /**
     * Wraps the icon shown for an inactive keyword; a null icon still marks the keyword as
     * inactive.
     */
    data class UIState(
        @DrawableRes val iconResId: Int?
    )
}
