/*
 * Gives the notifier lambda a flag for whether any selected network is an Instagram business page.
 * Each new network list recomputes that flag and switches again onto the selected notifier ids, so
 * both sources drive the result.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.nordetia.android.models.Network

class ComposeViewModelSpecialInlinedSwitchMapClosure9(val viewModel: ComposeViewModel) : Function<Any,LiveData<*>>{
    override fun apply(networks: Any?): LiveData<*> {
        val isBusinessPageAttached = (networks as List<Network>).any { it.isInstagramBusinessPage }
        return Transformations.switchMap( this.viewModel.publishingManager.instagramNotifiersRepository.selectedNotifierIds,
            ComposeViewModelSpecialInlinedSwitchMapLambda9x1( isBusinessPageAttached, this ) )
    }
}
