package com.nordetia.android.publishing.calendar.filternectar.repository
