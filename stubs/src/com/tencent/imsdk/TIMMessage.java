/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk), which needs native libraries and Tencent's
 * servers: a message: its elements, and the user who sent it.
 */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    private String sender;

    /**
     * Adds an element; 0 means it was added, 1 that there was none.
     */
    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elements.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    String getSenderId() {
        return sender;
    }

    void setSenderId(String sender) {
        this.sender = sender;
    }
}
