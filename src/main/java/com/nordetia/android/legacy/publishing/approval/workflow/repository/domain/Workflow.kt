/*
 * Holds a workflow's numeric id and name as an immutable value.
 */
package com.nordetia.android.legacy.publishing.approval.workflow.repository.domain

data class Workflow(
    val id: Int,
    val name: String,
)
