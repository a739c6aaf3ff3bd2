package com.nordetia.android.legacy.inbox.views

import com.nordetia.android.legacy.inbox.viewmodel.InboxViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference of arity 0 to onClickEmptyStateCTA. The signature string must keep describing a
 * no-argument, void method.
 */
internal class InboxFragmentSetupListsClosure4(viewModel: Any) : FunctionReferenceImpl(
    0,
    viewModel,
    InboxViewModel::class.java,
    "onClickEmptyStateCTA",
    "onClickEmptyStateCTA()V",
    0
), Function0<Unit> {
    override fun invoke() {
        (receiver as InboxViewModel).onClickEmptyStateCTA()
    }
}
