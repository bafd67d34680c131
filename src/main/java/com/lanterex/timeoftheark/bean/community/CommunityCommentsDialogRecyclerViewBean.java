package com.lanterex.timeoftheark.bean.community;

/**
 * 评论弹窗回复列表的一项
 */
public class CommunityCommentsDialogRecyclerViewBean {
}
