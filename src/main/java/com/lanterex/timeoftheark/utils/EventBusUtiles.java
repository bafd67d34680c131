/*
 * Lazily created singleton that forwards register, unregister and post to the default EventBus,
 * checking registration state first.
 */
package com.lanterex.timeoftheark.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus的封装：注册、注销和发送事件
 */
public class EventBusUtiles {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile EventBusUtiles eventBusUtiles;

    public static EventBusUtiles getInstance() {
        if (eventBusUtiles == null) {
            synchronized (EventBusUtiles.class) {
                if (eventBusUtiles == null) {
                    eventBusUtiles = new EventBusUtiles();
                }
            }
        }
        return eventBusUtiles;
    }

    //注册
    public void register(Object subscriber) {
        // EventBus throws when a subscriber registers twice, so this check lets screens call
        // register repeatedly.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    //注销
    public void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    //发送事件
    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
