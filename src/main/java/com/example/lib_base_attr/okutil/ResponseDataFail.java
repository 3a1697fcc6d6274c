package com.example.lib_base_attr.okutil;

/**
 * A failed answer; its message is what GsonUtil.getMsgFail reports.
 */
public class ResponseDataFail extends ResponseData {
}
