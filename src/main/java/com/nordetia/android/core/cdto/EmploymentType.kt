/*
 * Enumerates kinds of employment; @JsonValue makes Jackson write each constant as its value
 * string, which matches the constant name, so the JSON output changes only when that string
 * changes.
 */
package com.nordetia.android.core.cdto

import com.fasterxml.jackson.annotation.JsonValue

enum class EmploymentType (@get:JsonValue val value: String) {

    REGULAR ("REGULAR"),
    PART_TIME ("PART_TIME"),
    TEMPORARY ("TEMPORARY"),
    CONTRACT ("CONTRACT"),
    INTERN ("INTERN"),
    SEASONAL ("SEASONAL"),
    SELF_EMPLOY ("SELF_EMPLOY"),
    PER_DIEM ("PER_DIEM"),
    RESERVE ("RESERVE"),
    TRAINEE ("TRAINEE"),
    APPRENTICE ("APPRENTICE"),
    PHD ("PHD"),
    FREELANCE ("FREELANCE"),
    UNKNOWN ("UNKNOWN");
    
}
