/*
 * Describes one purchasable variant of a product: id, image, price, specification text and two
 * separate stock numbers. Fields are set individually through setters, and nothing here keeps them
 * consistent with one another.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;

public class ShoppingSkus extends PublicBean {

    /**
     * Starts at -1 rather than 0, so an instance whose setId is never called can be recognised as
     * not yet identified.
     */
    private int id = -1;
    private String imageUrl;
    /**
     * Held as an int, unlike the string amounts in other beans, so any fractional price would be
     * lost when the value is stored.
     */
    private int realPrice;
    private String specificationValue;
    /**
     * Starts at 0, whereas stockNum starts at -1; the two counters are independent and setting one
     * never changes the other.
     */
    private int stockCount;
    private int stockNum = -1;// -1 until a stock number is set
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(int realPrice) {
        this.realPrice = realPrice;
    }

    public String getSpecificationValue() {
        return specificationValue;
    }

    public void setSpecificationValue(String specificationValue) {
        this.specificationValue = specificationValue;
    }

    public int getStockCount() {
        return stockCount;
    }

    public void setStockCount(int stockCount) {
        this.stockCount = stockCount;
    }

    public int getStockNum() {
        return stockNum;
    }

    public void setStockNum(int stockNum) {
        this.stockNum = stockNum;
    }
}
