// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk), written from this project's calls:
// a pushed message with the key/value pairs the sender attached to it.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * This keeps only the id, title, description, content and extras; the SDK's message also has
 * getTopic, getAlias and getPassThrough.
 */
public class MiPushMessage implements Serializable {

    private String messageId;
    private String title;
    private String description;
    private String content;
    private HashMap<String, String> extra = new HashMap<>();

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    public void setExtra(Map<String, String> extra) {
        this.extra = extra == null ? new HashMap<String, String>() : new HashMap<>(extra);
    }
}
