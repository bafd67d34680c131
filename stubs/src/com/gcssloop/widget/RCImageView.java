/*
 * Stand-in for RCImageView (com.gcssloop.widget), which no registry here serves: the app uses it
 * as a plain ImageView inflated from layouts (avatars, banner and gift images), so this is an
 * ImageView subclass with the layout constructors.
 */
package com.gcssloop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RCImageView extends ImageView {

    public RCImageView(Context context) {
        super(context);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RCImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
