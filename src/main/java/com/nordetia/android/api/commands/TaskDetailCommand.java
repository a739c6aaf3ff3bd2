/*
 * Fetches a task's detail through the shared ActionCommand path, and tells the parent on
 * construction to read the response as an EnhancedTaskDetail.
 */
package com.nordetia.android.api.commands;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.models.EnhancedTaskDetail;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class TaskDetailCommand extends ActionCommand<EnhancedTaskDetail> {

    @Inject
    public TaskDetailCommand(OkHttpClient client, ObjectMapper mapper, AuthRepository authRepository) {
        super(client, mapper, authRepository);
        setReturnType(EnhancedTaskDetail.class);
    }
}
