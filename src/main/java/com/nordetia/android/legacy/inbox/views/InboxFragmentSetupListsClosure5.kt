package com.nordetia.android.legacy.inbox.views

import com.nordetia.android.legacy.inbox.viewmodel.InboxViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference of arity 0 to onClickResultBarCTA. The signature string must keep describing a
 * no-argument, void method.
 */
internal class InboxFragmentSetupListsClosure5(viewModel: Any) : FunctionReferenceImpl(
    0,
    viewModel,
    InboxViewModel::class.java,
    "onClickResultBarCTA",
    "onClickResultBarCTA()V",
    0
), Function0<Unit> {
    override fun invoke() {
        (receiver as InboxViewModel).onClickResultBarCTA()
    }
}
