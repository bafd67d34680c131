package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;

/**
 * 加入、退出圈子的返回
 */
public class AddCircleJoinCircle extends PublicBean {
}
