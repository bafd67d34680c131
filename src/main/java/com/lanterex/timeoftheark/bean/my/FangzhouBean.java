/*
 * Models a response whose data object groups four parts: an invitorsiTotal count, one SellerBean,
 * a list of MyInvitorsBean entries and a list of GiftDtosBean entries. SellerBean and
 * MyInvitorsBean carry the same three strings (name, avatar, mobile) but are separate types, so
 * one cannot be assigned where the other is expected. GiftDtosBean pairs an int price and an int
 * total with an image and a name. The class only stores values and computes nothing from them.
 */
package com.lanterex.timeoftheark.bean.my;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;
import java.util.List;

public class FangzhouBean extends PublicBean {
    /**
     * Stays null until set, and while it is null none of the four parts can be reached.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Kept separately from myInvitors; no code here ties it to that list's size, so the two
         * can disagree.
         */
        private int invitorsiTotal;
        /**
         * A single object, unlike the two lists, and it may be null.
         */
        private SellerBean seller;
        private List<MyInvitorsBean> myInvitors;
        /**
         * Stays null when not set; an empty list is a separate case that callers may need to
         * handle the same way.
         */
        private List<GiftDtosBean> giftDtos;

        public int getInvitorsiTotal() {
            return invitorsiTotal;
        }

        public void setInvitorsiTotal(int invitorsiTotal) {
            this.invitorsiTotal = invitorsiTotal;
        }

        public SellerBean getSeller() {
            return seller;
        }

        public void setSeller(SellerBean seller) {
            this.seller = seller;
        }

        public List<MyInvitorsBean> getMyInvitors() {
            return myInvitors;
        }

        public void setMyInvitors(List<MyInvitorsBean> myInvitors) {
            this.myInvitors = myInvitors;
        }

        public List<GiftDtosBean> getGiftDtos() {
            return giftDtos;
        }

        public void setGiftDtos(List<GiftDtosBean> giftDtos) {
            this.giftDtos = giftDtos;
        }

        public static class GiftDtosBean implements Serializable {
            /**
             * price and total are independent ints; no product or sum of them is computed here.
             */
            private int price;
            private int total;
            private String image;
            private String name;

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Has the same fields as SellerBean but is a distinct type, so values must be copied field
         * by field to move between the two.
         */
        public static class MyInvitorsBean implements Serializable {
            private String avatar;
            private String name;
            private String mobile;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }
        }

        public static class SellerBean implements Serializable {
            private String name;
            private String avatar;
            private String mobile;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }
        }
    }
}
