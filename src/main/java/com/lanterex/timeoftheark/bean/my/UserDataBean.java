/*
 * Holds the user profile that LoginContract's view receives through getUserData: an integer userId
 * plus avatar, wxNick, nickName and mobile strings. The data field stays null until it is set, so
 * callers should check getData() before touching the profile fields.
 */
package com.lanterex.timeoftheark.bean.my;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;

public class UserDataBean extends PublicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * userId is an int, so a value that was never set reads as 0 and cannot be told apart from
         * an id of 0.
         */
        private int userId;
        private String avatar;
        private String wxNick;
        private String nickName;
        private String mobile;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getWxNick() {
            return wxNick;
        }

        public void setWxNick(String wxNick) {
            this.wxNick = wxNick;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
