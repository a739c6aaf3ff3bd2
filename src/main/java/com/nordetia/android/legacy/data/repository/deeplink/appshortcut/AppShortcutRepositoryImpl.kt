package com.nordetia.android.legacy.data.repository.deeplink.appshortcut

import com.nordetia.android.legacy.compose.repository.domain.ComposeType
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.main2.repository.db.model.MiscNavItem
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository
import javax.inject.Inject

/*
* Single point of entry for app shortcuts. All app shortcuts should be processed through this
* repo to keep all of the logic in one place.
* */
class AppShortcutRepositoryImpl @Inject constructor(
    private val globalDataRepository: GlobalDataRepository,
    private val navigationRepository: NavigationRepository,
) : AppShortcutRepository {
    /**
     * Unknown ids match no branch, so nothing happens and nothing is thrown.
     */
    override suspend fun handleAppShortcut(shortcut: String) {
        when(shortcut){
            // Send-now and scheduled both open compose and differ only in the initial compose
            // type.
            SHORTCUT_SEND_NOW -> handleShortcutToCompose(shortcut = shortcut)
            SHORTCUT_SCHEDULED -> handleShortcutToCompose(shortcut = shortcut)
            SHORTCUT_INBOX -> setNavItem(shortcut = shortcut)
            // Feeds reaches setNavItem but has no branch there, so it currently changes nothing.
            SHORTCUT_FEEDS -> setNavItem(shortcut = shortcut)
        }
    }

    /*
    * Selects the nav item for the shortcut. Only the inbox shortcut selects a nav item; other
    * shortcuts are ignored here.
    * */
    private suspend fun setNavItem(shortcut: String){
        when(shortcut){
            SHORTCUT_INBOX -> handleInboxNavShortcut()
        }
    }

    private fun handleShortcutToCompose(shortcut: String) {
        navigationRepository.setMiscNavItem(
            miscNavItem = MiscNavItem.Compose(
                composeType = when (shortcut) {
                    // Any shortcut other than scheduled, send-now included, falls back to a
                    // standard compose.
                    SHORTCUT_SCHEDULED -> ComposeType.SCHEDULE
                    else -> {
                        ComposeType.STANDARD
                    }
                }
            ))
    }

    private suspend fun handleInboxNavShortcut(){
        // Global data is read first so the inbox is selected for the current customer and group.
        val globalData = globalDataRepository.getGlobalData()
        val inboxType = MainNavigationItemDTO.Type.Inbox()
        navigationRepository.selectNavigationItem(
            customerId = globalData.currentCustomerId,
            groupId = globalData.currentGroupId,
            navigationItemType = inboxType
        )
    }


}
