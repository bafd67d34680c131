/*
 * Pairs an int liveId with a list of RefListBean entries, each holding a refId and a type code.
 * Unlike most beans here, it does not extend PublicBean, and it is Serializable itself.
 */
package com.lanterex.timeoftheark.bean.live;

import java.io.Serializable;
import java.util.List;

public class LiveItemVoBean implements Serializable {
    private int liveId;
    private List<RefListBean> refList;

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public List<RefListBean> getRefList() {
        return refList;
    }

    public void setRefList(List<RefListBean> refList) {
        this.refList = refList;
    }

    /**
     * Both fields are ints that default to 0, so an unset refId reads as 0.
     */
    public static class RefListBean implements Serializable {
        private int refId;
        private int type;

        public int getRefId() {
            return refId;
        }

        public void setRefId(int refId) {
            this.refId = refId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
