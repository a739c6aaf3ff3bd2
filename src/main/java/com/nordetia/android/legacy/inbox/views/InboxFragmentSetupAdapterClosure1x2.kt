package com.nordetia.android.legacy.inbox.views

import com.nordetia.android.legacy.inbox.viewmodel.InboxViewModel
import com.nordetia.android.legacy.models.InboxMessage
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference of arity 1 whose receiver is the view model. The name and signature strings
 * identify the target method for equality and reflection, so keep them in step with it.
 */
internal class InboxFragmentSetupAdapterClosure1x2(viewModel: Any) : FunctionReferenceImpl(
    1,
    viewModel,
    InboxViewModel::class.java,
    "onInboxMessageLongClicked",
    "onInboxMessageLongClicked(Lcom/nordetia/android/legacy/models/InboxMessage;)V",
    0
), Function1<InboxMessage, Unit> {
    /**
     * Throws ClassCastException if the receiver passed in is not an InboxViewModel.
     */
    override fun invoke(message: InboxMessage) {
        (receiver as InboxViewModel).onInboxMessageLongClicked(message)
    }
}
