/*
 * Abstract contract a container calls to create, bind and count child views, with a click hook
 * that does nothing unless overridden.
 */
package com.lanterex.timeoftheark.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class NineImageAdapter {
    public abstract View createView(LayoutInflater layoutInflater, ViewGroup parent, int position);

    public abstract void bindView(View child, int position);

    public abstract int getItemCount();

    public void OnItemClick(int position, View view) {

    }
}
