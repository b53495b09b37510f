/*
 * Carries a kind flag and a file path from whoever posts the event to its subscribers; both can be
 * changed through setters after construction.
 */
package com.brarebex.model;

/**
 * Posted on EventBus when a video is ready: type 1 for a fresh recording, 0 for a video
 * with its music laid in; path is the file.
 */
public class VideoEvent {

    /**
     * Any int is accepted; nothing limits it to 0 or 1.
     */
    private int type;
    private String path;

    public VideoEvent(int type, String path) {
        this.type = type;
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
