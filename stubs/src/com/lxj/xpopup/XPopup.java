/*
 * Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: a small replacement
 * over platform dialogs (android.app.AlertDialog). Only what the app calls: a confirm popup
 * and a list popup, built by XPopup.Builder and opened with show().
 */
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The view the popup belongs to. Kept; the platform dialog opens centred.
         */
        public Builder atView(View view) {
            this.atView = view;
            return this;
        }

        /**
         * A dialog with the title, the content, cancel and OK. OK calls the listener.
         */
        public Popup asConfirm(CharSequence title, CharSequence content, final OnConfirmListener confirmListener) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setMessage(content)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }
                        }
                    });
            if (title != null && title.length() > 0) {
                builder.setTitle(title);
            }
            return new Popup(builder.create());
        }

        /**
         * A list of the texts; picking one calls the listener with its position and text.
         * The icon ids are not shown.
         */
        public Popup asAttachList(final String[] data, int[] iconIds, final OnSelectListener selectListener) {
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setItems(data, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (selectListener != null) {
                                selectListener.onSelect(which, data[which]);
                            }
                        }
                    })
                    .create();
            return new Popup(dialog);
        }
    }

    /**
     * A built popup; show() opens it.
     */
    public static class Popup {
        private final AlertDialog dialog;

        Popup(AlertDialog dialog) {
            this.dialog = dialog;
        }

        public Popup show() {
            dialog.show();
            return this;
        }
    }
}
