/*
 * Stand-in for MobSDK (com.mob), which no registry here serves: gives the application context
 * the share calls open with. The app never initializes it, so it answers the running
 * application.
 */
package com.mob;

import android.content.Context;

public class MobSDK {

    public static Context getContext() {
        try {
            Object application = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return (Context) application;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
