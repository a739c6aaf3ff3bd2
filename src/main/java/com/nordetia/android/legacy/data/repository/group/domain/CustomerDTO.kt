package com.nordetia.android.legacy.data.repository.group.domain

/**
 * Lightweight and immutable representation of a Customer
 */
data class CustomerDTO(
    val id: Int,
    val name: String
)
