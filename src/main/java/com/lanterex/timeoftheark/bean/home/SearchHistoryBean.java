/*
 * Carries a list of strings on top of PublicBean; getData returns null until setData is called.
 */
package com.lanterex.timeoftheark.bean.home;

import com.lanterex.timeoftheark.bean.PublicBean;
import java.util.List;

public class SearchHistoryBean extends PublicBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
