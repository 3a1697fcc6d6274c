/*
 * An immutable step of a document's flow. It is filled once through its constructor and then only
 * read through its getters.
 */
package com.calvovan.yunpingtai.bean.incoming_dispatches;

import java.util.List;

/** A step of a document's flow: its name, done?, time, description and handling records. */
public class FlowBean {

    private final String title;
    private final boolean done;
    private final String time;
    private final String content;
    private final List<String> handlers;

    public FlowBean(String title, boolean done, String time, String content, List<String> handlers) {
        this.title = title;
        this.done = done;
        this.time = time;
        this.content = content;
        // The handler list is kept as passed, not copied, so a caller that changes it afterwards
        // also changes this step.
        this.handlers = handlers;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDone() {
        return done;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public List<String> getHandlers() {
        return handlers;
    }
}
