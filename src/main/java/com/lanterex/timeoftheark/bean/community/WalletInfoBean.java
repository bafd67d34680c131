/*
 * Holds a wallet summary response as four double amounts inside DataBean: balance, total profit,
 * unsettled amount and withdrawn amount. The class only stores the values; it neither checks nor
 * computes any relation among them.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;

public class WalletInfoBean extends PublicBean {

    /**
     * Null until setData is called, so a missing data object must be handled before reading any
     * amount.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The amounts are binary doubles, so exact sums can drift, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004; round or format them to two places before display.
         */
        private double banance;
        private double totalProfit;
        private double noSettled;
        private double withdrawed;

        public double getBanance() {
            return banance;
        }

        public void setBanance(double banance) {
            this.banance = banance;
        }

        public double getTotalProfit() {
            return totalProfit;
        }

        public void setTotalProfit(double totalProfit) {
            this.totalProfit = totalProfit;
        }

        public double getNoSettled() {
            return noSettled;
        }

        public void setNoSettled(double noSettled) {
            this.noSettled = noSettled;
        }

        public double getWithdrawed() {
            return withdrawed;
        }

        public void setWithdrawed(double withdrawed) {
            this.withdrawed = withdrawed;
        }
    }
}
