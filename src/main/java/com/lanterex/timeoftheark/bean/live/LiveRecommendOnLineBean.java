/*
 * Wraps a single MessageBean under message, outside PublicBean, with a type, an id, an image
 * string, a name and an int money. These are the same fields as LiveRecommendBean's
 * AdvertisingBean.
 */
package com.lanterex.timeoftheark.bean.live;

public class LiveRecommendOnLineBean {
    /**
     * Null until setMessage runs.
     */
    private MessageBean message;

    public MessageBean getMessage() {
        return message;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    /**
     * Does not implement Serializable, so as it stands it cannot go through Java serialization.
     */
    public static class MessageBean {
        private int type;
        private int id;
        private String indexImg;
        private String name;
        /**
         * Stored as a whole-number int that is 0 when unset.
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
