/*
 * Listener with two no-argument callbacks, one for a failed action and one for a successful
 * action.
 */
package com.nordetia.android.legacy.interfaces.approval;

public interface ApprovalActionDoneListener
{
    void onActionFailed();
    void onActionSucceeded();
}
