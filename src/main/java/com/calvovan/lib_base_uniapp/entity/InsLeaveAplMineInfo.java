package com.calvovan.lib_base_uniapp.entity;

/**
 * A student's leave application as the mini program hands it over (applyRecordInfo): its id,
 * approval status and the ids of its process and current task.
 */
public class InsLeaveAplMineInfo {

    private String id;
    private String status;
    private String processId;
    private String taskInstId;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getProcessId() {
        return processId;
    }

    public String getTaskInstId() {
        return taskInstId;
    }
}
