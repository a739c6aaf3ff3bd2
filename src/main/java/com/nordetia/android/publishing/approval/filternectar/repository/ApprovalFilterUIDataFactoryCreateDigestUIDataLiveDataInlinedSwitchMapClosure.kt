/*
 * Builds the filter digest LiveData from nested switchMaps. Each message-type total starts a
 * switchMap over the workflow total, and each workflow total is handed to the Lambda1x1x1 class
 * together with that message-type total and this closure, which holds the factory, the authors
 * total and the config sources.
 */
package com.nordetia.android.publishing.approval.filternectar.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.publishing.approval.filternectar.repository.model.ApprovalConfigDTO

class ApprovalFilterUIDataFactoryCreateDigestUIDataLiveDataInlinedSwitchMapClosure
    (
    internal val factory : ApprovalFilterUIDataFactory,
    internal val totalMessageTypesLiveData : LiveData<Int?>,
    internal val totalWorkflowsLiveData : LiveData<Int?>,
    internal val totalAuthorsLiveData : LiveData<Int?>,
    internal val configLiveData : LiveData<ApprovalConfigDTO?>,
    ) : Function<Int?, LiveData<ApprovalFilterDigest?>?>
{
    override fun apply(input: Int?): LiveData<ApprovalFilterDigest?>?
    {
        // A new message-type total discards the previous inner switchMap, so only the latest total
        // is combined.
        return Transformations.switchMap(totalMessageTypesLiveData) { totalMessageTypes ->
            Transformations.switchMap(totalWorkflowsLiveData, ApprovalFilterUIDataFactoryCreateDigestUIDataLiveDataInlinedSwitchMapLambda1x1x1(
                totalMessageTypes,
                this
            ))
        }
    }
}
