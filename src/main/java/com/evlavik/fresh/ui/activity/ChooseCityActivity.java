/*
 * Loads the city list from the server and turns each CityModel into a CityBean. One shared list,
 * mDatas, feeds the adapter, the sticky header decoration and the side index bar. allDatas keeps
 * every loaded city, so the search box can rebuild mDatas by filtering or restore it on an empty
 * query. Any change to mDatas must be followed by resetting all three consumers, as initDatas and
 * the search listener do. The confirm button returns chooseList as an activity result.
 */
package com.evlavik.fresh.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evlavik.common.base.BaseActivity;
import com.evlavik.common.model.CityBean;
import com.evlavik.common.utils.comm.DMLog;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.common.view.ClearEditText;
import com.evlavik.common.view.indexlib.IndexBar.widget.IndexBar;
import com.evlavik.common.view.indexlib.adapter.CityAdapter;
import com.evlavik.common.view.indexlib.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.evlavik.common.view.indexlib.adapter.ViewHolder;
import com.evlavik.common.view.indexlib.suspension.SuspensionDecoration;
import com.evlavik.fresh.R;
import com.evlavik.fresh.model.event.CityEvent;
import com.evlavik.fresh.model.response.CityModel;
import com.evlavik.fresh.model.response.ProvinceResponseObject;
import com.evlavik.fresh.ui.activity.map.ShowMyLocationActivity;
import com.evlavik.model.request.syhRequirement.SyhRequireSelectRequestObject;
import com.evlavik.model.request.syhRequirement.SyhRequireSelectRequestParam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * City picker built on an indexed list. A tap either posts the city on the event bus (extra type 1)
 * or opens the location map.
 */
public class ChooseCityActivity extends BaseActivity {

    @Bind(R.id.rv)
    RecyclerView mRv;
    @Bind(R.id.indexBar)
    IndexBar mIndexBar;
    @Bind(R.id.tvSideBarHint)
    TextView mTvSideBarHint;
    @Bind(R.id.fndf_right_iv)
    TextView rightIv;
    @Bind(R.id.ac_search_et)
    ClearEditText acSearchEt;

    /**
     * mDatas is what is shown, and searches clear and refill it in place; allDatas is a separate
     * list holding every city, so clearing mDatas never loses the source.
     */
    private List<CityBean> mDatas,allDatas;
    private LinearLayoutManager mManager;
    private CityAdapter mAdapter;
    private HeaderRecyclerAndFooterWrapperAdapter mHeaderAdapter;
    private SuspensionDecoration mDecoration;
    private List<CityModel> data;
    private List<CityBean> chooseList;
    /**
     * Read from the "type" extra with a default of 0; only the value 1 posts the choice on the
     * event bus.
     */
    private int type;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_choose_city;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        type=extras.getInt("type",0);
    }

    /**
     * Loading is shown for the call and hidden on both outcomes. On success the reply replaces
     * data and initDatas rebuilds the list; on failure the server message is shown as a toast and
     * the list stays empty.
     */
    private void requestChoose() {
        DMLog.d("城市列表接口");
        SyhRequireSelectRequestObject reqObj = new SyhRequireSelectRequestObject();
        SyhRequireSelectRequestParam reqParam = new SyhRequireSelectRequestParam();
        reqObj.setParam(reqParam);
        showLoading();
        httpTool.post(reqObj, "https://203.0.113.10/shop_interface/api/area/getCityList.do", new HttpTool.HttpCallBack<ProvinceResponseObject>() {
            @Override
            public void onSuccess(ProvinceResponseObject resp) {
                DMLog.d("城市列表接口成功");
                hideLoading();
                data = new ArrayList<>();
                data.addAll(resp.getData());
                initDatas();
            }

            @Override
            public void onError(String message, String errorCode) {
                hideLoading();
                showToast(message);
            }
        });
    }

    /**
     * Tracked by this class rather than read from the system, so it only mirrors the keyboard if
     * every show or hide goes through showInputMethod.
     */
    private boolean isShow;

    /**
     * Toggles on each call: with isShow false it shows the keyboard and sets the flag to true;
     * otherwise it hides the keyboard and sets the flag to false.
     */
    public void showInputMethod() {
        DMLog.d("hideFocus");
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (!isShow) {
            imm.showSoftInputFromInputMethod(acSearchEt.getWindowToken(), 0);
            isShow = true;
        } else {
            imm.hideSoftInputFromWindow(acSearchEt.getWindowToken(), 0);
            isShow = false;
        }
    }



    @Override
    protected void initViewsAndEvents() {
        acSearchEt.setOnEditorActionListener(searchActionListener);
        // The request starts before the lists and adapters below exist; initDatas relies on them,
        // so the success callback must run after this method returns.
        requestChoose();
        chooseList = new ArrayList<>();
        mDatas = new ArrayList<>();
        allDatas=new ArrayList<>();
        mRv.setLayoutManager(mManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        mAdapter = new CityAdapter(this, mDatas);

        mAdapter.setClickListener(new CityAdapter.ClickListener() {
            @Override
            public void OnClick(int type,int position, CityBean bean) {
                if(ChooseCityActivity.this.type==1) {
                    EventBus.getDefault().post(new CityEvent(0,bean));
                }else{
                    Bundle bundle=new Bundle();
                    bundle.putString("cityId",bean.getRecordId());
                    go(ShowMyLocationActivity.class,bundle);
                }
                // Both branches finish, so a single tap closes the picker.
                finish();
            }
            @Override
            public void MaxNumber() {
                showToast("最多选择5座城市哦~");
            }
        });
        mHeaderAdapter = new HeaderRecyclerAndFooterWrapperAdapter(mAdapter) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
                // Header data is cast to String, so any header added to this wrapper must carry a
                // String.
                holder.setText(R.id.tvCity, (String) o);
            }
        };
        mRv.setAdapter(mHeaderAdapter);
        mRv.addItemDecoration(mDecoration = new SuspensionDecoration(this, mDatas).setHeaderViewCount(mHeaderAdapter.getHeaderViewCount()));
        mDecoration.setSuspension(mIndexBar);
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int firstVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // findFirstVisibleItemPosition returns -1 when nothing is shown, such as before
                // data arrives, and the check keeps get from throwing. The mDatas field is read on
                // each scroll, so the list swapped in by initDatas is the one used.
                firstVisibleItem = mManager.findFirstVisibleItemPosition();
                if (firstVisibleItem >= 0) {
                    mIndexBar.setChoose(mDatas.get(firstVisibleItem).getBaseIndexTag());
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager

    }

    private void initDatas() {
        // A new list replaces the one handed to the adapter and decoration in initViewsAndEvents,
        // which is why both are given it again through setDatas and setmDatas below.
        mDatas=new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
        CityBean cityBean=new CityBean();
        cityBean.setCity(data.get(i).getName());
        cityBean.setRecordId(data.get(i).getId());
        mDatas.add(cityBean);
        }
        // Copies the references into the separate allDatas list. It is appended to, not reset, so
        // each successful load adds its cities again.
        allDatas.addAll(mDatas);
        // The index bar, adapter and decoration all take the same list, and notifyDataSetChanged
        // on the wrapper redraws both rows and headers.
        mIndexBar.setmSourceDatas(mDatas)//设置数据
                .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())
                .invalidate();
        mAdapter.setDatas(mDatas);
        mHeaderAdapter.notifyDataSetChanged();
        mDecoration.setmDatas(mDatas);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated ChooseCityActivity$$ViewBinder and hooks up
        // the @OnClick handler.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.fndf_right_iv, R.id.fb_back_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fndf_right_iv:
                // Returns chooseList under "city" with RESULT_OK; with nothing chosen it only
                // shows a toast and stays open. The cast works because chooseList is an ArrayList.
                if(chooseList.size()==0){
                    showToast("未选择任何城市哦~");
                }else {
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent();
                    bundle.putSerializable("city", (Serializable) chooseList);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            case R.id.fb_back_img:
                finish();
                break;
        }
    }

    private TextView.OnEditorActionListener searchActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // 点击搜索时，按输入的城市名过滤列表
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // isShow is forced to true first, so the toggle always takes its hide branch.
                isShow = true;
                showInputMethod();// 点击搜索时隐藏输入法
                // The query is trimmed, so blank input counts as empty and restores the full list.
                if (!TextUtils.isEmpty(v.getText().toString().trim())) {
                    String cityName=v.getText().toString().trim();
                    mDatas.clear();
                    for (CityBean cityBean : allDatas) {
                        // Matching is a case-sensitive substring test: "Sh" keeps "Shanghai", but
                        // "sh" does not.
                        if(cityBean.getCity().contains(cityName)){
                            mDatas.add(cityBean);
                        }
                    }
                    // The index bar is rebuilt from the filtered list, as for an empty query.
                    mIndexBar.setmSourceDatas(mDatas)//设置数据
                            .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())
                            .invalidate();
                    mAdapter.setDatas(mDatas);
                    mHeaderAdapter.notifyDataSetChanged();
                    mDecoration.setmDatas(mDatas);
                } else {
                    mDatas.clear();
                    mDatas.addAll(allDatas);
                    mIndexBar.setmSourceDatas(mDatas)//设置数据
                            .setHeaderViewCount(mHeaderAdapter.getHeaderViewCount())
                            .invalidate();
                    mAdapter.setDatas(mDatas);
                    mHeaderAdapter.notifyDataSetChanged();
                    mDecoration.setmDatas(mDatas);


                }

                // Returning true consumes the search action; other actions return false and keep
                // their default handling.
                return true;
            }
            return false;
        }
    };

    @Override
    public void onBackPressed() {
        finish();
    }
}
