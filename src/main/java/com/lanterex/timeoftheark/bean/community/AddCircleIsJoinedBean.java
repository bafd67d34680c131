/*
 * Response whose data is one boolean; a missing data key reads as false, the same as a real false.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;

/**
 * 圈子页面：当前用户是否已加入圈子
 */
public class AddCircleIsJoinedBean extends PublicBean {
    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
