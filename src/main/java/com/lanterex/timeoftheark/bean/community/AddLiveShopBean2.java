/*
 * Title-and-flag pair for a group header; select starts false on a new instance and is changed
 * with setSelect.
 */
package com.lanterex.timeoftheark.bean.community;

/**
 * 直播购物袋分组（标题与是否全选）
 */
public class AddLiveShopBean2 {
    private String title;
    private boolean select;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
