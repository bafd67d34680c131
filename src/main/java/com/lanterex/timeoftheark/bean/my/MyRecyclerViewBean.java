/*
 * Pairs an int icon value with a text string. Both are set by the only constructor and can be
 * replaced later through the setters.
 */
package com.lanterex.timeoftheark.bean.my;

public class MyRecyclerViewBean {
    private int icon;
    private String text;

    public MyRecyclerViewBean(int icon, String text) {
        this.icon = icon;
        this.text = text;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
