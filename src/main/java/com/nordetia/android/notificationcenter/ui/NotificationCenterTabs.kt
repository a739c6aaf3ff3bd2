package com.nordetia.android.notificationcenter.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import com.nordetia.android.notificationcenter.ui.models.TabItem
import kotlinx.coroutines.launch

/**
 * The tabs of the notification center, one per [TabItem], drawn inside the caller's tab row. A tap
 * scrolls the pager to that tab. Whenever the pager settles on another page, the notifications of
 * the tab left behind are marked as no longer new and the new page is saved as the last selected
 * one.
 */
@Composable
fun NotificationCenterTabs(
    tabItems: List<TabItem>,
    pagerState: PagerState,
    markAllAsNotNew: (Int) -> Unit,
    getLastSelectedPage: () -> Int,
    saveSelectedTab: (Int) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.settledPage }.collect { page ->
            val previousPage = getLastSelectedPage()
            if (previousPage != page) {
                markAllAsNotNew(previousPage)
            }
            saveSelectedTab(page)
        }
    }
    tabItems.forEachIndexed { index, tabItem ->
        Tab(
            selected = pagerState.currentPage == index,
            onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
            text = { Text(text = tabItem.title) },
        )
    }
}
