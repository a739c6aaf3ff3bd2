/*
 * Defines the closed set of one-off commands the main screen can receive. Actions that need no
 * data are singleton objects, while data classes carry resource ids, a navigation type, compose
 * options or callbacks. Because the class is sealed, a when over MainUIEvent can be exhaustive
 * without an else branch.
 */
package com.nordetia.android.main2.view

import androidx.appcompat.view.ActionMode
import com.nordetia.android.compose.repository.domain.ComposeType
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.repository.db.model.MiscNavItem

sealed class MainUIEvent {

    object RestartApp : MainUIEvent()

    object CloseNavigationDrawer : MainUIEvent()

    data class SetToolbarTitle(val titleResId: Int) : MainUIEvent()

    data class ShowErrorMessage(val errorMessageId: Int) : MainUIEvent()

    data class Navigate(val navItem: MainNavigationItemDTO.Type) : MainUIEvent()

    data class ToggleGroupPicker(val show: Boolean) : MainUIEvent()

    /**
     * AssetLibrary is only a namespace and is not itself an event; its nested objects are, and are
     * referenced as MainUIEvent.AssetLibrary.StartUploadMedia.
     */
    object AssetLibrary {
        object StartUploadMedia : MainUIEvent()
        object StartUploadText : MainUIEvent()
    }

    object StartProfileConnection : MainUIEvent()
    object StartAssetLibrary : MainUIEvent()
    object StartNotificationCenter : MainUIEvent()
    object StartNotificationPreferencesSettings : MainUIEvent()
    object StartHelpAndResources : MainUIEvent()
    object StartSettings : MainUIEvent()
    object StartTwitterSearch : MainUIEvent()
    object StartCalendarNote : MainUIEvent()

    /**
     * useAnimation is false unless the caller sets it.
     */
    data class StartCompose(
        val composeType: ComposeType,
        val useAnimation: Boolean = false
    ) : MainUIEvent()

    data class StartMiscNavFlow(val navFlow: MiscNavItem) : MainUIEvent()

    /**
     * The callback defaults to null, so ToggleActionMode(false) carries no callback.
     */
    data class ToggleActionMode(
        val show: Boolean,
        val actionModeCallback: ActionMode.Callback? = null
    ) : MainUIEvent()

    object Regram {

        data class ShowRegramDialog(val text: String) : MainUIEvent()

        data class RequestPermissionsForRepost(val onPermissionGranted: () -> Unit) : MainUIEvent()
    }

    object UtilityBar {

        object ClearSearchBar : MainUIEvent()

        data class PopulateSearchBar(val query: String) : MainUIEvent()
    }

    /**
     * Equality of this data class includes both lambdas, which compare by reference.
     */
    data class ShowFeatureModal(
        val imageResId: Int,
        val titleResId: Int,
        val descriptionResId: Int,
        val callToActionTitleResId: Int,
        val onClickCTA: () -> Unit,
        val onModalShown: () -> Unit
    ) : MainUIEvent()
}
