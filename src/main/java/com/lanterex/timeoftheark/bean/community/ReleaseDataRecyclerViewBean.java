package com.lanterex.timeoftheark.bean.community;

/**
 * 发布页面资料格子的一项
 */
public class ReleaseDataRecyclerViewBean {
}
