/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk), which needs native libraries and Tencent's
 * servers: the data of a group.
 */
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfo {
    private final String groupOwner;

    public TIMGroupDetailInfo(String groupOwner) {
        this.groupOwner = groupOwner;
    }

    public String getGroupOwner() {
        return groupOwner;
    }
}
