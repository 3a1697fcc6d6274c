package com.example.lib_base_attr.okutil;

/**
 * The envelope fields the callers read from a server answer: status ("200" on success) and
 * message.
 */
public class ResponseData {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
