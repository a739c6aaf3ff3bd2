/*
 * Open Graph property names whose meta tag contents the parser reads.
 */
package com.nordetia.mobile.commons.scraper

const val TAG_TITLE  = "og:title"

const val TAG_IMAGE = "og:image"
const val TAG_VIDEO = "og:video"
const val TAG_DESCRIPTION = "og:description"
