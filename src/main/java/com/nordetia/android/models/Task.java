/*
 * Jackson-mapped task record with creation and closing dates, the tasked_for and tasked_by users,
 * and the latest update, held in the nested TaskUpdate. The dates here are Integer, while
 * TaskUpdate uses Long for its date and task id.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Task implements Serializable {

    private static final long serialVersionUID = 6394650185428028528L;

    public Integer created_date;
    public SproutUser tasked_for;
    public SproutUser tasked_by;
    public Integer closed_date;
    public TaskUpdate last_update;
    
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class TaskUpdate implements Serializable {
        private static final long serialVersionUID = -35937587509512607L;
        public String type;
        public String comment;
        public Long task_id;
        public Long date;
        public String action;
        public SproutUser author;
    }

}
