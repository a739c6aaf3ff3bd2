/*
 * When invoked, deletes the captured asset through the view model's repository on the I/O
 * scheduler and reports the outcome on the main-thread scheduler as a UI event.
 */
package com.nordetia.android.assetlibrary.detail.viewmodel

import com.nordetia.android.R
import com.nordetia.android.assetlibrary.detail.view.AssetDetailUIEvent
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

internal class AssetDetailEditViewModelOnClickDeleteInlinedLetLambda1(
        private val dto: AssetEntityDTO,
        private val model: AssetDetailEditViewModel
) : () -> Unit {
    override fun invoke() {
        deleteAsset()
    }

    private fun deleteAsset() {
        val deleteDisposable = model.repository.deleteAssetCompletable(dto)
                .subscribeOn(model.ioScheduler)
                .observeOn(model.mainThreadScheduler)
                .subscribe(
                        Action {
                            // On success, posts Exit(false); setting value directly needs the main
                            // thread, which observeOn supplies.
                            model._uiEventsLiveData.value = AssetDetailUIEvent.Exit(false)
                        },
                        Consumer<Throwable> {
                            model._uiEventsLiveData.value = AssetDetailUIEvent.ExitWithMessage(R.string.asset_action_error_delete)
                        }
                )
        // The subscription is added to the model's disposable manager so it is tracked with the
        // model's other subscriptions.
        model.disposableManager.add(deleteDisposable)
    }

}
