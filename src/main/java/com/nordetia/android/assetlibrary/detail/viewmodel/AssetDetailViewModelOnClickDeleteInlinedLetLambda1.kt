/*
 * Deletes one asset when invoked. It subscribes to the repository's delete completable on the view
 * model's IO scheduler. On success it posts an exit-with-message event, and it hands failures to
 * DeleteFailureConsumer. The subscription goes into the view model's disposable manager so it is
 * disposed along with the others.
 */
package com.nordetia.android.assetlibrary.detail.viewmodel

import android.annotation.SuppressLint

import com.nordetia.android.R
import com.nordetia.android.assetlibrary.detail.view.AssetDetailUIEvent
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO

import io.reactivex.functions.Action

internal class AssetDetailViewModelOnClickDeleteInlinedLetLambda1(private val asset: AssetEntityDTO, private val viewModel: AssetDetailViewModel) : Function0<Unit> {
    override fun invoke() {
        deleteAsset()
    }

    @SuppressLint("CheckResult")
    private fun deleteAsset() {
        viewModel.disposableManager.add(
            viewModel.repository.deleteAssetCompletable(asset).subscribeOn(viewModel.ioScheduler).subscribe(
                Action {
                    // postValue is used rather than setting value, because this callback can run
                    // on the IO scheduler's thread and not the main thread.
                    viewModel._uiEventsLiveData.postValue(
                        AssetDetailUIEvent.ExitWithMessage(R.string.asset_action_success_delete)
                    )
                },
                DeleteFailureConsumer
            )
        )
    }
}
