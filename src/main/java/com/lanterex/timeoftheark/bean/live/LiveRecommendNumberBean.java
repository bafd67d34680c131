/*
 * Holds one message string outside PublicBean; it stays null until setMessage runs.
 */
package com.lanterex.timeoftheark.bean.live;

public class LiveRecommendNumberBean {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
