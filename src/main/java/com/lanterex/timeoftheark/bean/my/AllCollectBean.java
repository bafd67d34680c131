/*
 * Groups one serial collect entry and one plain collect entry with two separate count fields;
 * values are only stored and returned.
 */
package com.lanterex.timeoftheark.bean.my;

import com.lanterex.timeoftheark.bean.PublicBean;

public class AllCollectBean extends PublicBean {
    /**
     * The sizes are set independently of the two data beans; nothing here keeps them in step with
     * any list.
     */
    private int CollectBeanSize;
    private int SerialCollectSize;
    private SerialCollectBean.DataBean serialCollectdataBean;
    private CollectBean.DataBean collectdataBean;

    public int getSerialCollectSize() {
        return SerialCollectSize;
    }

    public void setSerialCollectSize(int serialCollectSize) {
        // The field names start with a capital, so these setters assign without this.
        SerialCollectSize = serialCollectSize;
    }

    public int getCollectBeanSize() {
        return CollectBeanSize;
    }

    public void setCollectBeanSize(int collectBeanSize) {
        CollectBeanSize = collectBeanSize;
    }

    public SerialCollectBean.DataBean getSerialCollectdataBean() {
        return serialCollectdataBean;
    }

    public void setSerialCollectdataBean(SerialCollectBean.DataBean serialCollectdataBean) {
        this.serialCollectdataBean = serialCollectdataBean;
    }

    public CollectBean.DataBean getCollectdataBean() {
        return collectdataBean;
    }

    public void setCollectdataBean(CollectBean.DataBean collectdataBean) {
        this.collectdataBean = collectdataBean;
    }
}
