/*
 * Turns each non-null rule set emitted by a flow into a launch of the asset library screen, built
 * from the activity, the rule set and the fixed "Compose" argument, through the given result
 * launcher; null emissions launch nothing.
 */
package com.nordetia.android.legacy.compose.view

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.nordetia.android.legacy.assetlibrary.rules.AssetRuleSet
import com.nordetia.android.legacy.assetlibrary.view.AssetLibraryActivity

import kotlinx.coroutines.flow.FlowCollector

class AssetRuleSetCollector(
    private val launcher: ActivityResultLauncher<Intent>,
    private val activity: ComposeActivity
) : FlowCollector<AssetRuleSet?> {
    override suspend fun emit(value: AssetRuleSet?) {
        value?.let {
            launcher.launch(
                AssetLibraryActivity.getIntentWithRuleSet(
                    activity,
                    it,
                    "Compose"
                )
            )
        }
    }
}
