/*
 * On click, gives the replier the networks that match the available ids, along with the reply's
 * current from-network, so it can offer a network choice. If the subview has no replier, the safe
 * call makes the click do nothing.
 */
package com.nordetia.android.views.components

import android.view.View

import com.nordetia.android.models.Network
import com.nordetia.android.models.NetworkHelper

internal class ReplySubviewSetupFromUserInlinedLetLambda1(private val networkHelper: NetworkHelper, private val availableNetworks: List<*>, private val replySubview: ReplySubview, private val network: Network): View.OnClickListener{
    override fun onClick(view: View) {
        replySubview.replier?.pickNetwork(networkHelper.findNetworksByIds(availableNetworks), replySubview.replyFromNetwork)
    }
}
