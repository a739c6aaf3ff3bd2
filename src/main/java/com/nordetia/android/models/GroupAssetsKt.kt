package com.nordetia.android.models
