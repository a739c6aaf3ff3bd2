/*
 * Empty-state message and button label resource IDs, plus the button's click handler.
 */
package com.nordetia.android.legacy.findcontent.common.repository.dto.model

data class EmptyStateData(
	val descriptionResId: Int,
	val ctaResId: Int,
	val onClickCTA: () -> Unit
)
