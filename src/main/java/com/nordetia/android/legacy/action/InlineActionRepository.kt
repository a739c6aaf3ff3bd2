/*
 * Turns an access token and a URL into a Completable for a request command built by
 * ActionCommandFactory. The three overloads differ only in what they add: nothing, a network id,
 * or extra key-value parameters.
 */
package com.nordetia.android.legacy.action

import com.nordetia.android.legacy.api.commands.factories.ActionCommandFactory
import io.reactivex.Completable
import javax.inject.Inject

class InlineActionRepository @Inject constructor(private val actionCommandFactory: ActionCommandFactory) {

    fun getActionCompletable(accessToken: String, url: String): Completable {
        return actionCommandFactory.getActionCommand(accessToken, url).getApiRequestCompletable(1)
    }

    fun getActionCompletable(accessToken: String, url: String, networkId: String): Completable {
        return actionCommandFactory.getActionCommand(accessToken, url, networkId).getApiRequestCompletable(1)
    }

    /**
     * The parameters arrive as a list of pairs rather than a map, so duplicate keys reach the
     * factory unchanged.
     */
    fun getActionCompletable(accessToken: String, url: String, customParams: List<Pair<String, String>>): Completable {
        return actionCommandFactory.getActionCommand(accessToken, url, customParams).getApiRequestCompletable(1)
    }
}
