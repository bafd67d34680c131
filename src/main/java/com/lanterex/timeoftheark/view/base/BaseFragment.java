/*
 * Base for fragments that inflate their layout and load data once, the first time they are both
 * created and visible. onCreateView and setUserVisibleHint both call isCanLoadData. That method
 * needs the view to exist (isInit) and the fragment to be visible, then calls lazyLoad and
 * requestJson and marks the load as done. onDestroyView resets the flags so a recreated view loads
 * again. ImmersionBar styles the status bar, and show1Toast uses one Toast shared by every
 * instance.
 */
package com.lanterex.timeoftheark.view.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.lanterex.timeoftheark.R;
import com.lzy.okgo.utils.HttpUtils;

public abstract class BaseFragment extends ImmersionFragment implements View.OnClickListener{
    protected boolean isInit=false;
    protected boolean isLoad=false;
    protected final String TAG = "BaseFragment";
    private View view;

    /**
     * 初始化view
     * Init view.
     *
     * @param view the view
     */
    protected abstract void initView(View view);

    /**
     * 懒加载
     */
    protected abstract void lazyLoad();

    /**
     * 请求数据
     */
    protected abstract void requestJson();

    /**
     * Used by initImmersionBar; change it through setStatusBarColor before ImmersionBar is
     * initialised for the colour to apply.
     */
    private int StatusBarColor = android.R.color.transparent;
    protected abstract int setContentView();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // isInit is set only after initView, so a load never starts before the views are bound.
        view = inflater.inflate(setContentView(), container, false);
        initView(view);
        isInit = true;
        //初始化的时候去加载数据
        isCanLoadData();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility hints can arrive before onCreateView; isCanLoadData then returns early, and
        // the load happens once the view is created.
        isCanLoadData();
    }

    /**
     * 加载需要重新对数据进行加载的数据，需要在结束的时候隐藏的处理写在此方法中。
     * The fragment has stopped loading.
     */
    protected void stopLoad() {

    }

    private void isCanLoadData() {
        if(!isInit ){
            return;
        }

        if(getUserVisibleHint()) {
            // isLoading stays true until onDestroyView, so later visibility changes never repeat
            // lazyLoad or requestJson for the same view.
            if(!isLoading){
                lazyLoad();
                requestJson();
                isLoad=true;
                isLoading=true;
            }
        }else{
            // Runs on every hide after a load, not only the first.
            if(isLoad){
                stopLoad();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInit=false;
        isLoad=false;
        isLoading=false;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        ImmersionBar.destroy(this);
    }

    private boolean isLoading;
    /**
     * Gets content view.
     *
     * @return the content view
     */
    protected View getContentView() {
        return view;
    }

    /**
     * Find view by id.
     *
     * @param id the id
     * @return the view
     */
    protected <T extends View> T findViewById(int id) {
        // Before onCreateView the content view is null, so this call throws NullPointerException.
        return getContentView().findViewById(id);
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .statusBarColor(StatusBarColor)
                .init();
    }

    protected void setStatusBarColor(@ColorRes int color) {
        this.StatusBarColor  = color;
    }



    /**
     * Static, so all fragments share one Toast built from the application context; a message from
     * any fragment replaces the one showing.
     */
    private static Toast toast;
    @SuppressLint("ShowToast")
    public void show1Toast(String msg) {
        try {
            if (toast == null) {
                toast = Toast.makeText(getActivity().getApplicationContext(), msg, Toast.LENGTH_SHORT);//Toast.LENGTH_SHORT 在此处改动toast的显示时长
            } else {
                toast.setText(msg);
            }
            // Showing is posted to the UI thread; if building or updating the Toast throws, the
            // catch branch builds a fresh one from getActivity() on the UI thread.
            HttpUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    toast.show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            HttpUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();//Toast.LENGTH_SHORT 在此处改动toast的显示时长
                }
            });
        }

    }

}
