/*
 * Response that groups courses into three lists, audio, serial and video, each holding ItemBean
 * entries with the same fields. Any of the three lists is null when its key is absent, so each is
 * checked on its own. AddLiveShopItemAdapterBean in this package repeats ItemBean's nine fields
 * and adds a select flag that ItemBean lacks.
 */
package com.lanterex.timeoftheark.bean.community;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.util.List;

/**
 * 直播购物袋可选的课程（音频、系列、视频）
 */
public class AddLiveShopBean extends PublicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The group an item belongs to is shown by which of the three lists holds it.
     */
    public static class DataBean {
        private List<ItemBean> audio;
        private List<ItemBean> serial;
        private List<ItemBean> video;

        public List<ItemBean> getAudio() {
            return audio;
        }

        public void setAudio(List<ItemBean> audio) {
            this.audio = audio;
        }

        public List<ItemBean> getSerial() {
            return serial;
        }

        public void setSerial(List<ItemBean> serial) {
            this.serial = serial;
        }

        public List<ItemBean> getVideo() {
            return video;
        }

        public void setVideo(List<ItemBean> video) {
            this.video = video;
        }

        /**
         * Static, so a JSON library can create items without an enclosing DataBean; each numeric
         * field is a primitive int that reads as 0 when its key is missing.
         */
        public static class ItemBean {
            private int courseCount;
            /**
             * courseType and type are separate ints read from separate keys; nothing here relates
             * one to the other.
             */
            private int courseType;
            /**
             * Kept as the raw string; no date parsing happens here.
             */
            private String createTime;
            private int id;
            private String indexImg;
            private String name;
            /**
             * An int, so the JSON value must be a whole number; CommodityOrderBean's realPrice, by
             * contrast, is a double and keeps fractions such as 12.5.
             */
            private int price;
            private String teacherName;
            private int type;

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
        }
    }
}
