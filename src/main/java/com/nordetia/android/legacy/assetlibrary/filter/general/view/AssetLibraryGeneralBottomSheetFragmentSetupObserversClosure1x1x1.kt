/*
 * Collects navigation items from the view model and switches the sheet to the matching screen.
 * Authors opens as its own dialog, and Tags opens a tagging dialog whose result returns through a
 * fragment result listener. Type and Digest replace the page in the sheet's child container and
 * adjust the toolbar. Collection lasts as long as the coroutine that calls invoke.
 */
package com.nordetia.android.legacy.assetlibrary.filter.general.view

import androidx.fragment.app.setFragmentResultListener
import com.nordetia.android.R
import com.nordetia.android.legacy.assetlibrary.filter.authors.view.AssetFilterAuthorsFragment
import com.nordetia.android.legacy.assetlibrary.filter.general.digest.view.AssetFilterDigestFragment
import com.nordetia.android.legacy.assetlibrary.filter.general.types.view.AssetFilterTypesFragment
import com.nordetia.android.legacy.assetlibrary.filter.view.uievent.AssetFilterNavItem
import com.nordetia.android.legacy.extensions.addOnBackStackWithAnimations
import com.nordetia.android.tagging.ui.TaggingBottomSheetDialogFragment
import com.nordetia.android.tagging.ui.TaggingOption
import kotlinx.coroutines.CoroutineScope

// Handles navigation between the filter screens of the bottom sheet.
internal class AssetLibraryGeneralBottomSheetFragmentSetupObserversClosure1x1x1(
    private val fragment: AssetLibraryGeneralBottomSheetFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the calling scope is cancelled, so this loop lives for one
        // STARTED period of the view.
        fragment.viewModel.assetFilterNavEventsFlow.collect { type ->
            when (type) {
                is AssetFilterNavItem.Authors -> {
                    // Uses the parent manager, so the authors screen opens as a separate dialog
                    // rather than as a page inside the sheet.
                    AssetFilterAuthorsFragment()
                        .show(
                            fragment.parentFragmentManager,
                            "asset_library_authors_filter_fragment"
                        )
                }
                is AssetFilterNavItem.Tags -> {
                    // The current tag selection goes to the dialog as pre-selected ids, for
                    // example tags 3 and 7 become the set {3, 7}.
                    val existingIds = type.enabledTags.map { it.id }.toSet()
                    // Registered before the dialog is shown, so its result has a receiver.
                    // Registering again under "selectTags" replaces the earlier listener, so each
                    // Tags event leaves only one.
                    fragment.setFragmentResultListener("selectTags") { _, bundle ->
                        val tagIds = bundle.getIntArray("selectedIds")
                        // Missing booleans read as false, so a result without "matchAll" or
                        // "dialogSaved" counts as not matching all and not saved.
                        val shouldApply = bundle.getBoolean("matchAll")
                        val areChangesSaved = bundle.getBoolean("dialogSaved")
                        // A result with no id array reaches the view model not at all, not even as
                        // an empty selection.
                        tagIds?.let {
                            fragment.viewModel.onTagIdsSet(
                                tagIds = tagIds.toSet(),
                                matchAll = shouldApply,
                                dialogSaved = areChangesSaved
                            )
                        }
                    }

                    TaggingBottomSheetDialogFragment.showFragment(
                        manager = fragment.parentFragmentManager,
                        selectedTagIds = existingIds,
                        option = TaggingOption.Filter,
                        matchAllTags = type.matchAll,
                    )
                }
                is AssetFilterNavItem.Type -> {
                    // Leaving the digest shows a back arrow and the page's own title.
                    fragment.binding.filterToolbar.setTitle(type.titleResId)
                    fragment.binding.filterToolbar.setStartIcon(R.drawable.ic_arrow_left)
                    fragment.childFragmentManager.addOnBackStackWithAnimations({
                        replace(
                            R.id.asset_library_filters_container,
                            AssetFilterTypesFragment(),
                            "asset_library_types_filter_fragment"
                        )
                    }, "")
                }
                is AssetFilterNavItem.Digest -> {
                    // The digest is the top level, so no back arrow is shown.
                    fragment.binding.filterToolbar.setStartIconVisible(false)
                    fragment.binding.filterToolbar.setTitle(AssetFilterNavItem.Digest.titleResId)
                    fragment.childFragmentManager.addOnBackStackWithAnimations({
                        replace(
                            R.id.asset_library_filters_container,
                            AssetFilterDigestFragment(),
                            "asset_library_digest_filter_fragment"
                        )
                    }, "")
                }
            }
        }
    }
}
