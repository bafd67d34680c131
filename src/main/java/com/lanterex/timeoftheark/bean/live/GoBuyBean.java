package com.lanterex.timeoftheark.bean.live;

import java.io.Serializable;

public class GoBuyBean implements Serializable {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
