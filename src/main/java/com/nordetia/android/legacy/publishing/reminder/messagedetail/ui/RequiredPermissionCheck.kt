/*
 * Three plain values for a permission check, with no extra data.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.ui

enum class RequiredPermissionCheck() {
    BEFORE,
    GRANTED,
    DENIED
}
