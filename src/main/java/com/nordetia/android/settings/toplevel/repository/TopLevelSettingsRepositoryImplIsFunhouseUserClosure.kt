/*
 * Returns the isFunhouseUser flag read straight from GlobalData, as a Function usable wherever a
 * GlobalData-to-Boolean mapping is expected.
 */
package com.nordetia.android.settings.toplevel.repository

import androidx.arch.core.util.Function

import com.nordetia.android.data.repository.GlobalData

internal object TopLevelSettingsRepositoryImplIsFunhouseUserClosure : Function<GlobalData, Boolean> {

    override fun apply(global: GlobalData): Boolean {
        return global.isFunhouseUser
    }
}
