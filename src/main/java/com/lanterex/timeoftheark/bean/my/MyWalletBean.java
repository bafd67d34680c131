/*
 * Carries a response whose data holds two integer amounts, profit and banance, each read and
 * written only through its plain getter and setter.
 */
package com.lanterex.timeoftheark.bean.my;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;

public class MyWalletBean extends PublicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Both fields are primitive ints, so one that was never set reads as 0 and cannot be told
         * apart from a real zero.
         */
        private int profit;
        private int banance;

        public int getProfit() {
            return profit;
        }

        public void setProfit(int profit) {
            this.profit = profit;
        }

        public int getBanance() {
            return banance;
        }

        public void setBanance(int banance) {
            this.banance = banance;
        }
    }
}
