/*
 * Holds a response whose data splits into two parts: an authentication block with a single integer
 * level3, and a teacherInfo block with nick, avatar and describe strings. A reader walks
 * getData(), then getAuthentication() or getTeacherInfo(), then the field, and any link in that
 * chain can be null if that part was never set. Every nested class implements Serializable, so the
 * whole data tree can pass through Java serialization.
 */
package com.lanterex.timeoftheark.bean.my;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;

public class TecherAdministratorBean extends PublicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private AuthenticationBean authentication;
        private TeacherInfoBean teacherInfo;

        public AuthenticationBean getAuthentication() {
            return authentication;
        }

        public void setAuthentication(AuthenticationBean authentication) {
            this.authentication = authentication;
        }

        public TeacherInfoBean getTeacherInfo() {
            return teacherInfo;
        }

        public void setTeacherInfo(TeacherInfoBean teacherInfo) {
            this.teacherInfo = teacherInfo;
        }

        public static class AuthenticationBean implements Serializable {
            /**
             * level3 is a primitive int, so when authentication is present but level3 was never
             * set, it reads as 0.
             */
            private int level3;

            public int getLevel3() {
                return level3;
            }

            public void setLevel3(int level3) {
                this.level3 = level3;
            }
        }

        public static class TeacherInfoBean implements Serializable {
            private String nick;
            private String avatar;
            private String describe;

            public String getNick() {
                return nick;
            }

            public void setNick(String nick) {
                this.nick = nick;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getDescribe() {
                return describe;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }
        }
    }
}
