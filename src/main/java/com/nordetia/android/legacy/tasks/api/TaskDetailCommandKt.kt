package com.nordetia.android.legacy.tasks.api
