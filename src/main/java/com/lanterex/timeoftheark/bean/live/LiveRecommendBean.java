/*
 * Wraps a nested MessageBean under a message field rather than data, and does not extend
 * PublicBean. MessageBean holds three int counts, a warning string and an AdvertisingBean, whose
 * five fields match LiveRecommendOnLineBean.MessageBean one for one. None of the nested types
 * implements Serializable, unlike the nested beans elsewhere in this package.
 */
package com.lanterex.timeoftheark.bean.live;

public class LiveRecommendBean {
    private MessageBean message;

    public MessageBean getMessage() {
        return message;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    public static class MessageBean {
        /**
         * Null until set, so reading its fields needs a null check first.
         */
        private AdvertisingBean advertising;
        /**
         * The three counts are plain ints that default to 0 and have no bounds.
         */
        private int liveLikeCount;
        private int recommendCount;
        /**
         * A free-form string that is null when unset.
         */
        private String warning;
        private int itemCount;

        public AdvertisingBean getAdvertising() {
            return advertising;
        }

        public void setAdvertising(AdvertisingBean advertising) {
            this.advertising = advertising;
        }

        public int getLiveLikeCount() {
            return liveLikeCount;
        }

        public void setLiveLikeCount(int liveLikeCount) {
            this.liveLikeCount = liveLikeCount;
        }

        public int getRecommendCount() {
            return recommendCount;
        }

        public void setRecommendCount(int recommendCount) {
            this.recommendCount = recommendCount;
        }

        public String getWarning() {
            return warning;
        }

        public void setWarning(String warning) {
            this.warning = warning;
        }

        public int getItemCount() {
            return itemCount;
        }

        public void setItemCount(int itemCount) {
            this.itemCount = itemCount;
        }

        /**
         * Its field names and types match LiveRecommendOnLineBean.MessageBean, but neither class
         * references the other, so converting between them is a field-by-field copy.
         */
        public static class AdvertisingBean {
            private int type;
            private int id;
            private String indexImg;
            private String name;
            /**
             * A whole-number int amount that is 0 when unset.
             */
            private int money;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getIndexImg() {
                return indexImg;
            }

            public void setIndexImg(String indexImg) {
                this.indexImg = indexImg;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getMoney() {
                return money;
            }

            public void setMoney(int money) {
                this.money = money;
            }
        }
    }
}
