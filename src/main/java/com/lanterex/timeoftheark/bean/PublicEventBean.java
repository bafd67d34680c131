package com.lanterex.timeoftheark.bean;

import java.util.Map;

/**
 * What EventBus carries: a map of keys to values.
 */
public class PublicEventBean {
    private Map<String, Object> bean;

    /**
     * Takes a map of any value type (one caller posts a HashMap<String, Banner>).
     */
    @SuppressWarnings("unchecked")
    public PublicEventBean(Map<String, ?> bean) {
        this.bean = (Map<String, Object>) bean;
    }

    public Map<String, Object> getBean() {
        return bean;
    }

    public void setBean(Map<String, Object> bean) {
        this.bean = bean;
    }
}
