/*
 * Defines the closed set of main-screen UI events: singleton objects for events without data, and
 * data classes carrying arguments such as resource ids, a query or callbacks.
 */
package com.nordetia.android.legacy.main2.view

import androidx.appcompat.view.ActionMode
import com.nordetia.android.legacy.compose.repository.domain.ComposeType
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.main2.repository.db.model.MiscNavItem

/**
 * Being sealed, a when expression over MainUIEvent can cover every subclass without an else
 * branch, so a new event must be handled there.
 */
sealed class MainUIEvent {

    data class Navigate(val navItem: MainNavigationItemDTO.Type) : MainUIEvent()
    object StartNotificationCenter : MainUIEvent()
    object StartAssetLibrary : MainUIEvent()
    object StartCalendarNote : MainUIEvent()
    object StartHelpAndResources : MainUIEvent()
    object StartNotificationPreferencesSettings : MainUIEvent()
    object StartProfileConnection : MainUIEvent()
    object StartSettings : MainUIEvent()
    /**
     * useAnimation is false unless given.
     */
    data class StartCompose(val composeType: ComposeType, val useAnimation: Boolean = false) : MainUIEvent()
    data class EnableNavigationDrawer(val enable: Boolean) : MainUIEvent()
    object CloseNavigationDrawer : MainUIEvent()
    data class StartMiscNavFlow(val navFlow: MiscNavItem) : MainUIEvent()
    data class SetToolbarTitle(val titleResId: Int) : MainUIEvent()
    object RestartApp : MainUIEvent()
    /**
     * actionModeCallback is null unless given.
     */
    data class ToggleActionMode(val show: Boolean, val actionModeCallback: ActionMode.Callback? = null) : MainUIEvent()
    data class ToggleFab(val show: Boolean) : MainUIEvent()
    data class ToggleGroupPicker(val show: Boolean) : MainUIEvent()
    data class ShowErrorMessage(val errorMessageId: Int) : MainUIEvent()
    /**
     * Data-class equality also compares both function values, so matching resource ids alone do
     * not make two instances equal.
     */
    data class ShowFeatureModal(
        val imageResId: Int,
        val titleResId: Int,
        val descriptionResId: Int,
        val callToActionTitleResId: Int,
        val onClickCTA: () -> Unit,
        val onModalShown: () -> Unit
    ) : MainUIEvent()

    /**
     * Only groups events by name; the nested subclasses still extend MainUIEvent directly.
     */
    object UtilityBar {
        object ClearSearchBar : MainUIEvent()
        data class PopulateSearchBar(val query: String) : MainUIEvent()
        data class ToggleVisibility(val show: Boolean) : MainUIEvent()
    }

    object AssetLibrary {
        object StartUploadMedia : MainUIEvent()
        object StartUploadText : MainUIEvent()
    }

}
