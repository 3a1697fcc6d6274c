/*
 * Holds one application request record as plain fields with a getter and setter for each. No
 * method validates, converts or combines values. Setters store exactly what they are given,
 * including null or empty strings, and getters return it unchanged.
 */
package com.calvovan.lib_base_uniapp.entity;

/**
 * 应用申请详情
 */
public class AttendanceTypeInfo {
    /**
     * Identifier and display-name pairs are kept as separate strings, and nothing here keeps a
     * guid consistent with its name.
     */
    private String rs_guid;
    private String remark;
    private String xuehao;
    /**
     * A plain int, so it reads 0 until set; no range of values is enforced.
     */
    private int is_generation;
    private String bj_guid;
    private String bj_name;
    /**
     * taskInstId and processId are opaque strings; nothing here parses or links them.
     */
    private String taskInstId;
    private String applyType;
    //申请时间
    private String creation_time;
    private String processId;
    private String applyName;
    /**
     * The price is stored as a string, so no arithmetic, rounding or currency handling happens in
     * this class.
     */
    private String price;
    private String name;
    private String rs_name;
    private String apply_sign;
    private String id;
    /**
     * number and mIndex are unchecked ints that default to 0, so negative values and overflowed
     * values are stored unchanged.
     */
    private int number;
    //申请来源
    private String addType;
    //流程名称
    private String menuName;
    //审计类型
    private String auditType;
    private int mIndex;
    /**
     * Two separate navigation strings; neither is checked against the other or against any route
     * table here.
     */
    private String skipPagePath;
    private String hopRoute;

    public String getSkipPagePath() {
        return skipPagePath;
    }

    public void setSkipPagePath(String skipPagePath) {
        this.skipPagePath = skipPagePath;
    }

    public String getHopRoute() {
        return hopRoute;
    }

    public void setHopRoute(String hopRoute) {
        this.hopRoute = hopRoute;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * The accessor names copy the field name literally (getmIndex, setmIndex), so callers must use
     * this exact spelling.
     */
    public int getmIndex() {
        return mIndex;
    }

    public void setmIndex(int mIndex) {
        this.mIndex = mIndex;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getAddType() {
        return addType;
    }

    public void setAddType(String addType) {
        this.addType = addType;
    }

    public String getAuditType() {
        return auditType;
    }

    public void setAuditType(String auditType) {
        this.auditType = auditType;
    }

    /**
     * A regular field even though it is declared among the accessors; it is null until setStatus
     * is called.
     */
    private String status;

    public String getTaskInstId() {
        return taskInstId;
    }

    public void setTaskInstId(String taskInstId) {
        this.taskInstId = taskInstId;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getCreation_time() {
        return creation_time;
    }

    public void setCreation_time(String creation_time) {
        this.creation_time = creation_time;
    }

    /**
     * Like the other String fields, this is null until its setter runs.
     */
    private String apply_img;

    public String getRs_guid() {
        return rs_guid;
    }

    public void setRs_guid(String rs_guid) {
        this.rs_guid = rs_guid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getXuehao() {
        return xuehao;
    }

    public void setXuehao(String xuehao) {
        this.xuehao = xuehao;
    }

    public int getIs_generation() {
        return is_generation;
    }

    public void setIs_generation(int is_generation) {
        this.is_generation = is_generation;
    }

    public String getBj_guid() {
        return bj_guid;
    }

    public void setBj_guid(String bj_guid) {
        this.bj_guid = bj_guid;
    }

    public String getBj_name() {
        return bj_name;
    }

    public void setBj_name(String bj_name) {
        this.bj_name = bj_name;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRs_name() {
        return rs_name;
    }

    public void setRs_name(String rs_name) {
        this.rs_name = rs_name;
    }

    public String getApply_sign() {
        return apply_sign;
    }

    public void setApply_sign(String apply_sign) {
        this.apply_sign = apply_sign;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getApply_img() {
        return apply_img;
    }

    public void setApply_img(String apply_img) {
        this.apply_img = apply_img;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
