/*
 * Holds one selectable option that pairs a bi value with a money value, both as strings, plus a
 * selected flag.
 */
package com.lanterex.timeoftheark.bean.my;

public class MyTimeBiBean {
    private String bi;
    private String money;
    private boolean isSelect;

    public String getBi() {
        return bi;
    }

    /**
     * The only constructor takes all three values, so every instance starts with each field given
     * by the caller.
     */
    public MyTimeBiBean(String bi, String money, boolean isSelect) {
        this.bi = bi;
        this.money = money;
        this.isSelect = isSelect;
    }

    public void setBi(String bi) {
        this.bi = bi;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
