/*
 * File name under which the board database is opened.
 */
@file:JvmName("PinterestBoardDbKt")

package com.nordetia.android.legacy.publishing.pinterest.repository.db

const val DB_NAME = "pinterest_board.db"
