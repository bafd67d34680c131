/*
 * Login response: the inherited status fields plus a data object carrying a token string and an
 * int userType.
 */
package com.lanterex.timeoftheark.bean;

import java.io.Serializable;

public class LoginBean extends PublicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String token;
        /**
         * A response without userType leaves it at 0, the int default.
         */
        private int userType;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }
    }
}
