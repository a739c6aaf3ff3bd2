/*
 * Jackson-mapped action links available on a task, one nullable Action per JSON key, covering task
 * actions, message actions and task detail links; keys not listed here are ignored.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskActions implements Serializable {

    private static final long serialVersionUID = -4935826555209569165L;

    public Action task_reassign;
    public Action task_close;
    public Action task_comment;

    public Action delete;
    public Action sent_detail;
    public Action favorite;
    public Action retweet;
    public Action reply;
    public Action reply_with_dm;


    public Action task_detail;
    public Action task_open_helpdesk_ticket;
    public Action task_detail_without_team;

}
