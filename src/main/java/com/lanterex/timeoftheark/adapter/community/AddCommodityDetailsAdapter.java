/*
 * Binds each AddCommodityDetailsBean row of a details list to one item layout that shows either a
 * text block or an image block, and copies edits in the text field back into the bean. convert
 * fills the views from the bean, then a text watcher writes the trimmed text back to the bean at
 * the holder's current layout position. A keyboard-hide listener clears focus from the field. Taps
 * on the image block and its two icons go to the host as child clicks. The context passed in must
 * be an Activity.
 */
package com.lanterex.timeoftheark.adapter.community;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.bean.community.AddCommodityDetailsBean;
import com.lanterex.timeoftheark.utils.GlidePictureUtils;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SoftKeyBoardListener;

public class AddCommodityDetailsAdapter extends BaseQuickAdapter<AddCommodityDetailsBean, BaseViewHolder> {
    private Context context;
    public AddCommodityDetailsAdapter(Context context) {
        super(R.layout.addcommodity_details_item);
        this.context=context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, AddCommodityDetailsBean item) {

        // Type 0 marks a text block and any other type shows the image block, so only one of the
        // two containers is visible.
        if (item.getType()==0){
            helper.setVisible(R.id.default_text_rl,true);
            helper.setVisible(R.id.default_img_rl,false);
        }else {
            helper.setVisible(R.id.default_text_rl,false);
            helper.setVisible(R.id.default_img_rl,true);
        }


        if (TextUtils.isEmpty(item.getText())){
            helper.setText(R.id.default_text_et,"");
        }else {
            helper.setText(R.id.default_text_et,""+item.getText());
        }

        // A null image hides the image view; otherwise the image is loaded as a thumbnail into
        // that view.
        if (item.getImg()!=null){
            helper.setVisible(R.id.default_img_iv,true);
            GlidePictureUtils.getInstance().glideThumbnailPicture(context,item.getImg(),(ImageView) helper.getView(R.id.default_img_iv),0,750,750);
        }else {
            helper.setVisible(R.id.default_img_iv,false);
        }

        EditText editText = ((EditText)helper.getView(R.id.default_text_et));
        // The watcher finds the bean through getLayoutPosition when the edit happens rather than
        // capturing item, so it writes to whatever row the holder shows at that time. Text that
        // trims to nothing is stored as an empty string, and other text is stored trimmed.
        PublicUtils.replaceTextWatcher(editText, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())){
                    getData().get(helper.getLayoutPosition()).setText("");
                }else{
                    getData().get(helper.getLayoutPosition()).setText(s.toString().trim());
                }
            }
        });

        // The cast requires the adapter to be built with an Activity context. When the keyboard
        // hides, this row's text field loses focus.
        SoftKeyBoardListener.setListener((Activity) context,new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }
            @Override
            public void keyBoardHide(int height) {
                ((EditText)helper.getView(R.id.default_text_et)).clearFocus();

            }
        });


    // These ids are reported to the host through BaseQuickAdapter's item child click listener
    // rather than handled here.
    helper.addOnClickListener(R.id.default_img_rl)
            .addOnClickListener(R.id.default_img_delete_iv)
            .addOnClickListener(R.id.default_img_text_iv);

    }
}
