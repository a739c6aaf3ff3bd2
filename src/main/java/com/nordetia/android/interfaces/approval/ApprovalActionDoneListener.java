/*
 * Reports whether an approval action succeeded or failed, through two argument-free callbacks.
 */
package com.nordetia.android.interfaces.approval;

public interface ApprovalActionDoneListener {
    void onActionSucceeded();
    void onActionFailed();
}
