/*
 * Holds a list of untyped Object elements under message, so callers must check and cast each
 * element before using it.
 */
package com.lanterex.timeoftheark.bean.live;

import java.util.List;

public class LiveUserBean {
    private List<Object> message;

    public List<Object> getMessage() {
        return message;
    }

    public void setMessage(List<Object> message) {
        this.message = message;
    }
}
