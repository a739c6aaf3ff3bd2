package com.nordetia.android.legacy.findcontent.list.filter.general.digest.view.recyclerview
