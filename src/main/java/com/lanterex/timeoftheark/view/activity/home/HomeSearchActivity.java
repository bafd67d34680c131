/*
 * Runs a search screen. On start it asks the presenter for hot terms and for the user's history,
 * both keyed by the "token" stored in the "user" preferences, and the presenter answers through
 * the HomeSearchView callbacks below. Hot terms fill homeSearchAdapter and history fills a tag
 * layout. Tapping either one, or pressing the keyboard's search action, calls searchData, and its
 * reply is split into up to four section rows of a single results adapter. afterTextChanged and
 * searchData switch the history, results and blank panels on and off, so emptying the field brings
 * the history back. The presenter is attached in initData and detached in onDestroy.
 */
package com.lanterex.timeoftheark.view.activity.home;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanterex.timeoftheark.R;
import com.lanterex.timeoftheark.adapter.home.HomeSearchAdapter;
import com.lanterex.timeoftheark.adapter.home.HomeSearchContentAdapter;
import com.lanterex.timeoftheark.bean.PublicBean;
import com.lanterex.timeoftheark.bean.home.HomeSearchContentBean;
import com.lanterex.timeoftheark.bean.home.SearchDataBean;
import com.lanterex.timeoftheark.bean.home.SearchHistoryBean;
import com.lanterex.timeoftheark.bean.home.SearchHotBean;
import com.lanterex.timeoftheark.contract.home.HomeSearchContract;
import com.lanterex.timeoftheark.presenter.home.HomeSearchPresenter;
import com.lanterex.timeoftheark.utils.ActivityIntent;
import com.lanterex.timeoftheark.utils.PublicUtils;
import com.lanterex.timeoftheark.utils.SharePreferencesUtils;
import com.lanterex.timeoftheark.utils.SoftKeyBoardListener;
import com.lanterex.timeoftheark.view.base.BaseActivity;
import com.lanterex.timeoftheark.widget.FlowTagLayout1;
import com.lanterex.timeoftheark.widget.ProgressBarDialog;
import com.lanterex.timeoftheark.widget.PublicCustomDialog;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchActivity extends BaseActivity implements HomeSearchContract.HomeSearchView {
    @BindView(R.id.search_iv)
    ImageView searchIv;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.search_qx_tv)
    TextView searchQxTv;
    @BindView(R.id.search_fl)
    FlowTagLayout1 searchFl;
    @BindView(R.id.search_rv)
    RecyclerView searchRv;
    private HomeSearchAdapter homeSearchAdapter;
    /**
     * Hot terms shown by homeSearchAdapter. searchHot appends to this list instead of replacing
     * it.
     */
    private List<SearchHotBean.DataBean> hoeList = new ArrayList<>();
    /**
     * Running total of result items across all sections. It is reset to 0 at the start of each
     * searchData call and shown in searchNumberTv when it is above zero.
     */
    private int searchNumber;
    @BindView(R.id.search_number_tv)
    TextView searchNumberTv;
    @BindView(R.id.search_nr_rv)
    RecyclerView searchNrRv;
    @BindView(R.id.search_nr_ll)
    LinearLayout searchNrLl;
    @BindView(R.id.search_ss_ll)
    LinearLayout searchSsLl;
    @BindView(R.id.search_delete_iv)
    ImageView searchDeleteIv;
    @BindView(R.id.search_delete_history_iv)
    ImageView searchDeleteHistoryIv;
    @BindView(R.id.home_search_ll)
    LinearLayout homeSearchLl;
    @BindView(R.id.home_search_blank_ll)
    LinearLayout homeSearchBlankLl;
    @BindView(R.id.home_search_rl)
    RelativeLayout homeSearchRl;
    private HomeSearchContract.HomeSearchPresenter homeSearchPresenter;
    private HomeSearchContentAdapter homeSearchContentAdapter;
    /**
     * Section rows for the results list. Each row carries only an item type, and the items of that
     * section go to the adapter through a separate setter.
     */
    private List<HomeSearchContentBean> homeSearchContentBeans = new ArrayList<>();
    /**
     * Scratch reference, reused for each section row that searchData builds.
     */
    private HomeSearchContentBean homeSearchContentBean;
    @BindView(R.id.search_lsss_rl)
    RelativeLayout searchLsssRl;
    private boolean isSearch;
    /**
     * Created on the first showProgress and reused after that.
     */
    private ProgressBarDialog dialog;

    @Override
    protected int initLayout() {
        return R.layout.activity_home_search;
    }

    @Override
    protected void initView() {
        // initData works on the bound fields, so binding has to happen before it.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        homeSearchAdapter = new HomeSearchAdapter(this);
        PublicUtils.setRecyclerViewAdapter(this, searchRv, homeSearchAdapter, 3);

        homeSearchContentAdapter = new HomeSearchContentAdapter(this);
        PublicUtils.setRecyclerViewAdapter(this, searchNrRv, homeSearchContentAdapter, 1);

        homeSearchPresenter = new HomeSearchPresenter();
        // Attached before the requests below, so their replies have a view to call back into.
        homeSearchPresenter.attachView(this);
        // Both requests read the same stored token. Their replies arrive in searchHot and
        // searchHistory.
        homeSearchPresenter.searchHot(SharePreferencesUtils.getInstance("user", this).getString("token"));
        homeSearchPresenter.searchHistory(SharePreferencesUtils.getInstance("user", this).getString("token"));

        SoftKeyBoardListener.setListener((Activity) context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // Focus leaves the field when the keyboard closes. Opening the keyboard does
                // nothing.
                searchEt.clearFocus();

            }
        });

        setEt();

        homeSearchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped term is written into the field first because searchData later reads
                // the field back as the query text it passes to the adapter. This also fires
                // afterTextChanged, which shows the clear icon.
                searchEt.setText(homeSearchAdapter.getData().get(position).getName() + "");
                homeSearchPresenter.searchData(SharePreferencesUtils.getInstance("user",
                        HomeSearchActivity.this).getString("token"),
                        homeSearchAdapter.getData().get(position).getName() + "");
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        homeSearchPresenter.detachView(this);
    }

    private void setEt() {
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Returning false for any other action leaves
                // it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard is hidden before the text is checked, so it closes even when
                    // the empty-text toast appears.
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Emptiness is tested on the trimmed text, so whitespace-only input counts as
                    // empty.
                    if (searchEt.getText().toString().trim().isEmpty()) {
                        showToast("搜索栏不能为空！");
                    } else {
                        // The trimmed text is what gets sent, so "  cake " is sent as "cake".
                        homeSearchPresenter.searchData(SharePreferencesUtils.getInstance("user",
                                HomeSearchActivity.this).getString("token"), searchEt.getText().toString().trim());
                    }


                    return true;
                }
                return false;
            }
        });
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every path that empties the field lands here, whether typing or the clear
                // button. The history panel comes back, the results panel is hidden, and history
                // is requested again.
                if (TextUtils.isEmpty(s)) {
                    searchDeleteIv.setVisibility(View.GONE);
                    searchNrLl.setVisibility(View.GONE);
                    homeSearchLl.setVisibility(View.VISIBLE);
                    homeSearchBlankLl.setVisibility(View.GONE);
                    searchSsLl.setVisibility(View.VISIBLE);
                    homeSearchPresenter.searchHistory(SharePreferencesUtils.getInstance("user",
                            HomeSearchActivity.this).getString("token"));
                } else {
                    // For non-empty text only the clear icon changes. The current results stay
                    // until a new search reply arrives.
                    searchDeleteIv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.search_delete_iv, R.id.search_delete_history_iv, R.id.search_qx_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_delete_iv:
                // Setting empty text fires afterTextChanged, which does the panel switch and the
                // history reload. The lines after it only drop focus and repeat one visibility
                // change.
                searchEt.setText("");
                searchEt.clearFocus();
                searchSsLl.setVisibility(View.VISIBLE);
                break;
            case R.id.search_delete_history_iv:
                // History is deleted only after the dialog's confirm button is pressed. The reply
                // arrives in historyDelete.
                PublicCustomDialog publicCustomDialog = new PublicCustomDialog(this);
                publicCustomDialog.show();
                publicCustomDialog.setTextview("确认删除历史搜索记录");
                publicCustomDialog.confirm().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        publicCustomDialog.dismiss();
                        homeSearchPresenter.historyDelete(SharePreferencesUtils.getInstance("user",
                                HomeSearchActivity.this).getString("token"));
                    }
                });

                break;
            case R.id.search_qx_tv:
                finish();
                break;
        }
    }

    @Override
    public void searchHot(SearchHotBean bean) {
        // Any code other than "000000" shows the server message as a toast. A null or empty list
        // leaves the grid as it was.
        if (bean.getCode().equals("000000")) {
            if (bean.getData() == null || bean.getData().size() == 0) {

            } else {
                for (int i = 0; i < bean.getData().size(); i++) {
                    hoeList.add(bean.getData().get(i));
                }
                // Each item is copied into hoeList, and then the whole list is handed to the
                // adapter.
                homeSearchAdapter.setNewData(hoeList);
            }
        } else {
            showToast(bean.getErrMsg() + "");
        }
    }

    @Override
    public void searchHistory(SearchHistoryBean searchHistoryBean) {
        if (searchHistoryBean.getCode().equals("000000")) {
            if (searchHistoryBean.getData() == null || searchHistoryBean.getData().size() == 0) {
                // With no history, the whole history header and tag row are hidden.
                searchLsssRl.setVisibility(View.GONE);
            } else {
                searchLsssRl.setVisibility(View.VISIBLE);
                // Tags are added to the views the layout already holds. historyDelete removes the
                // existing tag views before it asks for the list again.
                searchFl.addTags(searchHistoryBean.getData());

                // The listener maps a tapped position to the list of this reply. It is replaced on
                // each reply that has data.
                searchFl.setTagClickListener(new FlowTagLayout1.OnTagClickListener() {
                    @Override
                    public void tagClick(int position) {
                        // The search runs the same way as a hot-term tap: the text is set first,
                        // then searchData is called with the same string.
                        searchEt.setText(searchHistoryBean.getData().get(position) + "");
                        homeSearchPresenter.searchData(SharePreferencesUtils.getInstance("user",
                                HomeSearchActivity.this).getString("token"), searchHistoryBean.getData().get(position) + "");

                    }
                });


            }

        } else {
            showToast(searchHistoryBean.getErrMsg() + "");
        }
    }

    @Override
    public void historyDelete(PublicBean bean) {
        if (bean.getCode().equals("000000")) {
            // The old tags are cleared here because the searchHistory call that follows only adds
            // tags. If the new list is empty, it hides the history row instead.
            searchFl.removeAllViews();
            homeSearchPresenter.searchHistory(SharePreferencesUtils.getInstance("user",
                    HomeSearchActivity.this).getString("token"));
        } else {
            showToast(bean.getErrMsg() + "");
        }
    }

    @Override
    public void searchData(SearchDataBean bean) {
        // Both fields are set before the code check, so a failed reply still resets the count to
        // 0.
        isSearch = true;
        searchNumber = 0;
        if (bean.getCode().equals("000000")) {
            // Rows from the previous search are dropped and the adapter is told at once, so old
            // sections disappear even when this reply adds none.
            homeSearchContentBeans.clear();
            homeSearchContentAdapter.notifyDataSetChanged();
            if (bean.getData() == null) {

            } else {
                // Course lists count as absent only when null, while stores also count as absent
                // when empty. A non-null but empty course list therefore skips this check and adds
                // its section with 0 items; the count check below then shows the blank state.
                if (bean.getData().getExcellentCourses() == null && bean.getData().getSerialCourses() == null && bean.getData().getFreeCourses() == null && (bean.getData().getStoreList() == null || bean.getData().getStoreList().size() == 0)) {
                    homeSearchLl.setVisibility(View.GONE);
                    homeSearchBlankLl.setVisibility(View.VISIBLE);
                } else {
                    //连续课
                    if (bean.getData().getSerialCourses() == null) {

                    } else {
                        // Sections are added in a fixed order: serial, excellent, free, then
                        // stores. Each section gets its own item type and its items, together with
                        // the trimmed query. Example: 2 serial, null excellent, 3 free and an
                        // empty store list give rows of types 2 and 4 and a searchNumber of 5.
                        searchNumber += bean.getData().getSerialCourses().size();
                        homeSearchContentBean = new HomeSearchContentBean();
                        homeSearchContentBean.setItemType(2);
                        homeSearchContentBeans.add(homeSearchContentBean);
                        // setNewData is called again after each added row with the same list, so
                        // the adapter always holds the rows built so far.
                        homeSearchContentAdapter.setNewData(homeSearchContentBeans);
                        homeSearchContentAdapter.setSearchSeries(bean.getData().getSerialCourses(), searchEt.getText().toString().trim());
                    }
                    //精品课
                    if (bean.getData().getExcellentCourses() == null) {

                    } else {
                        searchNumber += bean.getData().getExcellentCourses().size();
                        homeSearchContentBean = new HomeSearchContentBean();
                        homeSearchContentBean.setItemType(3);
                        homeSearchContentBeans.add(homeSearchContentBean);
                        homeSearchContentAdapter.setNewData(homeSearchContentBeans);
                        homeSearchContentAdapter.setSearchBoutique(bean.getData().getExcellentCourses(), searchEt.getText().toString().trim());
                    }
                    //免费课
                    if (bean.getData().getFreeCourses() == null) {

                    } else {
                        searchNumber += bean.getData().getFreeCourses().size();
                        homeSearchContentBean = new HomeSearchContentBean();
                        homeSearchContentBean.setItemType(4);
                        homeSearchContentBeans.add(homeSearchContentBean);
                        homeSearchContentAdapter.setNewData(homeSearchContentBeans);
                        homeSearchContentAdapter.setSearchFree(bean.getData().getFreeCourses(), searchEt.getText().toString().trim());
                    }
                    //门店
                    if (bean.getData().getStoreList() == null || bean.getData().getStoreList().size() == 0) {

                    } else {
                        searchNumber += bean.getData().getStoreList().size();
                        homeSearchContentBean = new HomeSearchContentBean();
                        homeSearchContentBean.setItemType(1);
                        homeSearchContentBeans.add(homeSearchContentBean);
                        homeSearchContentAdapter.setNewData(homeSearchContentBeans);
                        homeSearchContentAdapter.setSearchShop(bean.getData().getStoreList(), searchEt.getText().toString().trim());
                    }

                    // searchNumber is zero only when every non-null list is empty. In that case
                    // the blank state is shown.
                    if (searchNumber == 0) {
                        searchNrLl.setVisibility(View.GONE);
                        homeSearchLl.setVisibility(View.GONE);
                        homeSearchBlankLl.setVisibility(View.VISIBLE);
                    } else {
                        // A non-zero count shows the results panel with the total built into the
                        // count text, for example 5 in the case above, and hides the history
                        // panel.
                        homeSearchLl.setVisibility(View.VISIBLE);
                        homeSearchBlankLl.setVisibility(View.GONE);
                        searchNrLl.setVisibility(View.VISIBLE);
                        searchNumberTv.setText("搜索到" + searchNumber + "个相关内容");
                        searchSsLl.setVisibility(View.GONE);
                        searchNrLl.setVisibility(View.VISIBLE);

                    }


                }

            }

        } else {
            // The reply's error message is shown as a toast. The results were not cleared because
            // clearing happens only on a matching code.
            showToast(bean.getErrMsg() + "");
        }


    }

    @Override
    public void showProgress() {
        // The dialog is not touched while the activity is finishing.
        if (!isFinishing()) {
            if (dialog == null) {
                dialog = new ProgressBarDialog(this);
            }
            dialog.startAnimation(true);
        }

    }

    @Override
    public void hideProgress() {
        if (!isFinishing()) {
            // This depends on showProgress having created dialog first.
            dialog.startAnimation(false);
        }
    }

    @Override
    public void toOtherActivity() {
        // Opens the login screen, closes this one, and removes the stored token so later requests
        // have none.
        ActivityIntent.getInstance().toLoginActivity(this);
        finish();
        SharePreferencesUtils.getInstance("user", HomeSearchActivity.this).clearString("token");
    }

}
