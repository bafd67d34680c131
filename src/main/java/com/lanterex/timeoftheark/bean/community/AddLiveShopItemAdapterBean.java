/*
 * Flat row model for one course in a selectable list: its nine data fields match
 * AddLiveShopBean.DataBean.ItemBean, and select adds the row's chosen state. It has only the
 * default constructor, so each field is filled through its setter or by a JSON library, and no
 * field is validated on the way in.
 */
package com.lanterex.timeoftheark.bean.community;

/**
 * 直播购物袋列表中的一门课程
 */
public class AddLiveShopItemAdapterBean {
    private int courseCount;
    private int courseType;
    private String createTime;
    private int id;
    private String indexImg;
    private String name;
    /**
     * An int, matching ItemBean.price, so moving a value between the two needs no conversion.
     */
    private int price;
    private String teacherName;
    private int type;
    /**
     * False on a new instance, so a row starts unselected until setSelect(true) is called.
     */
    private boolean select;

    public int getCourseCount() {
        return courseCount;
    }

    public void setCourseCount(int courseCount) {
        this.courseCount = courseCount;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
