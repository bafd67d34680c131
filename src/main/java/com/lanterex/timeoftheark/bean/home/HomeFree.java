/*
 * Wraps a list response: the outer class adds one data field to PublicBean, and DataBean holds a
 * single dataSet list whose entries carry id, name, teachName, playCount and indexImg. Getters
 * hand back the stored references and setters replace them without checks.
 */
package com.lanterex.timeoftheark.bean.home;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.io.Serializable;
import java.util.List;

public class HomeFree extends PublicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null until setDataSet runs; an empty list and a missing one are different states a
         * caller has to handle separately.
         */
        private List<DataSetBean> dataSet;

        public List<DataSetBean> getDataSet() {
            return dataSet;
        }

        public void setDataSet(List<DataSetBean> dataSet) {
            this.dataSet = dataSet;
        }

        public static class DataSetBean implements Serializable {
            /**
             * id and playCount default to 0 when never set, so 0 cannot be told apart from an
             * absent value.
             */
            private int id;
            private String name;
            private String teachName;
            private int playCount;
            private String indexImg;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTeachName() {
                return teachName;
            }

            public void setTeachName(String teachName) {
                this.teachName = teachName;
            }

            public int getPlayCount() {
                return playCount;
            }

            public void setPlayCount(int playCount) {
                this.playCount = playCount;
            }

            public String getIndexImg() {
                return indexImg;
            }

            public void setIndexImg(String indexImg) {
                this.indexImg = indexImg;
            }
        }
    }
}
