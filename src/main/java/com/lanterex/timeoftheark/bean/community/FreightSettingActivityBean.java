/*
 * Holds a list of freight template rows directly under data, one row per template. Every row field
 * is an int, so each reads 0 until set and no conversion from text is needed. The type only stores
 * base and extra values and computes no charge from them.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.util.List;

/**
 * 运费模板列表
 */
public class FreightSettingActivityBean extends PublicBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * type is a plain int whose values this class does not interpret; the base and extra fields
     * are stored exactly as given.
     */
    public static class DataBean {
        private int basePrice;
        private int baseValue;
        private int extraPrice;
        private int extraValue;
        private int id;
        private int type;

        public int getBasePrice() {
            return basePrice;
        }

        public void setBasePrice(int basePrice) {
            this.basePrice = basePrice;
        }

        public int getBaseValue() {
            return baseValue;
        }

        public void setBaseValue(int baseValue) {
            this.baseValue = baseValue;
        }

        public int getExtraPrice() {
            return extraPrice;
        }

        public void setExtraPrice(int extraPrice) {
            this.extraPrice = extraPrice;
        }

        public int getExtraValue() {
            return extraValue;
        }

        public void setExtraValue(int extraValue) {
            this.extraValue = extraValue;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
