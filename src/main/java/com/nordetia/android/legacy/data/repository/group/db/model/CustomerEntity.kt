package com.nordetia.android.legacy.data.repository.group.db.model

/**
 * A customer as the customers table holds it, keyed by id.
 */
class CustomerEntity(
    val id: Int,
    val name: String,
)
