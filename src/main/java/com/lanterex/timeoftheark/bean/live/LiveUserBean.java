package com.lanterex.timeoftheark.bean.live;

import java.io.Serializable;
import java.util.List;

public class LiveUserBean implements Serializable {
    private List<Object> message;

    public List<Object> getMessage() {
        return message;
    }

    public void setMessage(List<Object> message) {
        this.message = message;
    }
}
