/*
 * Builds the Pinterest network state from whether Pinterest is selected and the list of other
 * selected networks, treating a null list as empty.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function

class ComposeViewModelSpecialInlinedSwitchMapLambda6x1(private val isPinterestSelected: Boolean) :
	Function<List<*>?, NetworkState.Pinterest> {
	override fun apply(otherSelectedNetworks: List<*>?): NetworkState.Pinterest = NetworkState.Pinterest(
			isPinterestSelected = isPinterestSelected,
			hasOtherSelectedNetworks = otherSelectedNetworks?.isNotEmpty() ?: false
	)
}
