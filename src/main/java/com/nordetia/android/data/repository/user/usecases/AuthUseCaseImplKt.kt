package com.nordetia.android.data.repository.user.usecases
