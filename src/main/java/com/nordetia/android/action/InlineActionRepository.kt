/*
 * Turns an action URL into an RxJava Completable. Each overload gets a command from
 * ActionCommandFactory, with no extras, a network id or custom parameter pairs. It then returns
 * that command's request Completable for method 1.
 */
package com.nordetia.android.action

import com.nordetia.android.api.commands.factories.ActionCommandFactory

import io.reactivex.Completable

import javax.inject.Inject

class InlineActionRepository @Inject constructor(
    private val actionCommandFactory: ActionCommandFactory
) {

    // 1 selects the POST request method
    fun getActionCompletable(accessToken: String, url: String): Completable {
        return actionCommandFactory.getActionCommand(accessToken, url).getApiRequestCompletable(1)
    }

    fun getActionCompletable(accessToken: String, url: String, networkId: String): Completable {
        return actionCommandFactory.getActionCommand(accessToken, url, networkId)
            .getApiRequestCompletable(1)
    }

    /**
     * The custom pairs are handed to the factory as given; their order and any duplicates are left
     * to it.
     */
    fun getActionCompletable(
        accessToken: String,
        url: String,
        customParams: List<Pair<String, String>>
    ): Completable {
        return actionCommandFactory.getActionCommand(accessToken, url, customParams)
            .getApiRequestCompletable(1)
    }
}
