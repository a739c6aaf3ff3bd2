/*
 * Builds the text context label: both flags give the combined string, compose alone gives compose,
 * and anything else gives reply. The icon is always the dark text icon.
 */
package com.nordetia.android.assetlibrary.detail.viewmodel

import androidx.arch.core.util.Function

import com.nordetia.android.R
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

internal class AssetDetailViewModelSpecialInlinedMapClosure7 :
    Function<AssetEntityDTO?, AssetDetailViewModel.TextContextData> {
    override fun apply(dto: AssetEntityDTO?) = dto?.let {
        val context = when {
            // The combined check must come first, or an asset with both flags would match the
            // compose-only branch.
            it.assetContexts.hasComposeContext && it.assetContexts.hasReplyContext -> R.string.text_context_compose_and_reply
            it.assetContexts.hasComposeContext -> R.string.compose
            else -> R.string.reply
        }
        AssetDetailViewModel.TextContextData(context, R.drawable.text_icon_dark)
    }
}
