/*
 * Returns a lambda that always yields the given fragment, fitting an owner-producer slot.
 */
package com.nordetia.android.legacy.publishing.approval.messagedetail.ui

import androidx.fragment.app.Fragment

@Suppress("FunctionName")
fun MessageDetailsApprovalFragmentSpecialInlinedViewModelsDefaultClosure(
    fragment: Fragment
) = { fragment }
