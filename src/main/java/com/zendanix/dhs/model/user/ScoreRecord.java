/*
 * Bean of three values with getters and setters. Its only constructor takes no arguments, so each
 * record is filled in through setters.
 */
package com.zendanix.dhs.model.user;

/**
 * A change of the user's score: type names its source, gmtCreate is its time in epoch seconds.
 */
public class ScoreRecord {
    private String type;
    private long score;
    /**
     * This is in seconds, not milliseconds, so multiply by 1000 before passing it to
     * java.util.Date. For example, 1,000 seconds become 1,000,000 ms.
     */
    private long gmtCreate;

    public ScoreRecord() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
}
