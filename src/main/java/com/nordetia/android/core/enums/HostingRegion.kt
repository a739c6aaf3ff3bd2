/*
 * Names two hosting regions, US and EU, as enum constants.
 */
package com.nordetia.android.core.enums

enum class HostingRegion {
  US, EU
}
