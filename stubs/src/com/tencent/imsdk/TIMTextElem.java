/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk), which needs native libraries and Tencent's
 * servers: a text part of a message.
 */
package com.tencent.imsdk;

public class TIMTextElem extends TIMElem {
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Text;
    }
}
