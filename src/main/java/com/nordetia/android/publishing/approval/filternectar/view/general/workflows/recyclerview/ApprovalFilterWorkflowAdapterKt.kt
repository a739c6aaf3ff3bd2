package com.nordetia.android.publishing.approval.filternectar.view.general.workflows.recyclerview
