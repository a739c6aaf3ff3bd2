/*
 * Models the rows of the keyword filter list as a sealed hierarchy: section headers carrying a
 * bulk action, selectable keyword rows with optional icon state, and dividers that the fragment's
 * decorator uses to find group ends.
 */
package com.nordetia.android.inbox.filter.view.brandkeywords

import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO

sealed class InboxFilterKeywordsUIData {
  data class HeaderData(val headerResId: Int, val iconResId: Int, val bulkModeData: BulkModeData) : InboxFilterKeywordsUIData()
  data class KeywordData(val keyword: BrandKeywordDTO, val isSelected: Boolean, val iconResId: Int? = null, val isInactive: UIState? = null) : InboxFilterKeywordsUIData()
  data class UIState(val iconResId: Int?)
  object Divider : InboxFilterKeywordsUIData()

  data class BulkModeData(val bulkActionTitleResId: Int, val onClickBulkAction: () -> Unit)
}
