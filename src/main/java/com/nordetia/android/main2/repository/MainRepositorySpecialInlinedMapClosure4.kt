/*
 * Maps the shared GlobalData to the navigation drawer header: the user's first name, the avatar
 * URL, the current group's name, and whether the user's permissions allow connecting profiles.
 * Each call reads the values GlobalData holds at that moment.
 */
package com.nordetia.android.main2.repository

import androidx.arch.core.util.Function

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.main2.view.navigationdrawer.header.NavigationHeaderData

class MainRepositorySpecialInlinedMapClosure4() : Function<GlobalData, NavigationHeaderData> {

    override fun apply(input: GlobalData): NavigationHeaderData {
        return NavigationHeaderData(
            first_name = input.userExtraData.first_name,
            user_image_url = input.user.sproutAvatar,
            group_name = input.currentGroup.name,
            canConnect = input.permissionHelper.canConnectProfiles()
        )
    }
}
