/*
 * Holds three ints for one order line and, unlike the other beans here, is built through a
 * constructor that sets all three at once.
 */
package com.lanterex.timeoftheark.bean.community;

/**
 * 下单的一件商品：商品、规格与数量
 */
public class ItemsBean {
    private int itemId;
    private int skuId;
    private int total;

    /**
     * No no-arg constructor is declared, so every instance needs itemId, skuId and total up front;
     * the setters can still change them later.
     */
    public ItemsBean(int itemId, int skuId, int total) {
        this.itemId = itemId;
        this.skuId = skuId;
        this.total = total;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
