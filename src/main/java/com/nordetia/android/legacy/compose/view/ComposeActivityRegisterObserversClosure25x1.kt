/*
 * Opens the tag-picking bottom sheet preselected with the view model's tags, after registering a
 * listener that stores the chosen ids in the compose repository.
 */
package com.nordetia.android.legacy.compose.view

import com.nordetia.android.tagging.ui.TaggingBottomSheetDialogFragment

import kotlinx.coroutines.CoroutineScope

class ComposeActivityRegisterObserversClosure25x1(
    private val activity: ComposeActivity,
    private val composeActivity: ComposeActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The listener is bound to composeActivity's lifecycle; a result lacking a "selectedIds"
        // int array changes nothing.
        activity.supportFragmentManager.setFragmentResultListener("selectTags", composeActivity) { _, bundle ->
            bundle.getIntArray("selectedIds")?.let {
                activity.composeViewModel.composeRepository.setTagIds(it.toList())
            }
        }

        // Null tags give an empty preselection.
        val selectedTags = activity.composeViewModel.tags.value?.toSet() ?: emptySet()
        TaggingBottomSheetDialogFragment.showFragment(
            activity.supportFragmentManager,
            selectedTagIds = selectedTags
        )
    }
}
