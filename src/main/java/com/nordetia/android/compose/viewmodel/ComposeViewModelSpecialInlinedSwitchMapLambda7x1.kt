/*
 * Builds the Google My Business state: the constructor flag gives isSelected, while the emitted
 * Boolean, despite sharing its name, gives hasValidData.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function

class ComposeViewModelSpecialInlinedSwitchMapLambda7x1(private val isGMBSelected: Boolean) :
	Function<Boolean, NetworkState.GoogleMyBusiness> {
	override fun apply(isGMBSelected: Boolean): NetworkState.GoogleMyBusiness = NetworkState.GoogleMyBusiness(
			isSelected = this.isGMBSelected,
			hasValidData = isGMBSelected
	)
}
