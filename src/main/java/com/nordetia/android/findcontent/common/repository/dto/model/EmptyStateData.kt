/*
 * Bundles an empty-state message, its call-to-action label and the tap handler.
 */
package com.nordetia.android.findcontent.common.repository.dto.model

data class EmptyStateData(
    val descriptionResId: Int,
    val ctaResId: Int,
    val onClickCTA: () -> Unit
)
