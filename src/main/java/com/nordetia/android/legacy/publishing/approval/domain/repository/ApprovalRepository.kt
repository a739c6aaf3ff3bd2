/*
 * Domain contract for fetching approvals, which hands callers success or failure as a Result
 * value.
 */
package com.nordetia.android.legacy.publishing.approval.domain.repository

import com.nordetia.android.legacy.publishing.approval.domain.model.ApprovalResult

interface ApprovalRepository {
     /**
      * actionTypes, authorIds, aprWorkStates, customerScoped and orderDir may be null, but
      * aprWorkIds and msgTypes must be supplied.
      */
     suspend fun getApprovals(
         customerId: Int,
         accessToken: String,
         actionTypes: List<String>?,
         authorIds: List<String>?,
         aprWorkIds: List<String>,
         aprWorkStates: String?,
         msgTypes: List<String>,
         aprWorkScope: Int,
         customerScoped: String?,
         offset: Int,
         orderDir: String?
     ) : Result<ApprovalResult>
}
