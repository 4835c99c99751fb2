/*
 * Form for creating or editing a delivery address. When started with a "bean" extra, it fills the
 * fields from that address and keeps its area id; otherwise it starts blank. Each tap on the area
 * fetches the full province–city–area tree from the server, flattens it into three index-aligned
 * name lists and opens a three-column picker whose choice sets mAreaId. Submit checks the fields
 * in order, posts the address and, on success, returns RESULT_OK so the caller can reload its
 * list.
 */
package com.evlavik.fresh.ui.activity.mine.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evlavik.common.base.BaseActivity;
import com.evlavik.common.model.response.LoginResponseObject;
import com.evlavik.common.utils.http.HttpTool;
import com.evlavik.fresh.R;
import com.evlavik.fresh.model.request.address.AddressSaveRequestObject;
import com.evlavik.fresh.model.request.address.AddressSaveRequestParam;
import com.evlavik.fresh.model.response.address.AddressResponseObject;
import com.evlavik.fresh.model.response.address.CityResponseObject;
import com.evlavik.fresh.model.response.address.ProvinceResponseParam;
import com.evlavik.fresh.util.UIUtil;
import com.evlavik.model.request.base.RequestBaseObject;

import java.util.ArrayList;
import java.util.List;

public class AddressAddAndEditActivity extends BaseActivity {

    @Bind(R.id.et_name)
    EditText mEtName;
    @Bind(R.id.et_mobile)
    EditText mEtMobile;
    @Bind(R.id.tv_area)
    TextView mTvArea;
    @Bind(R.id.et_detail)
    EditText mEtDetail;
    @Bind(R.id.st_def)
    Switch mStDef;

    /**
     * Address being edited, or null when adding; it decides the title, the prefilled fields and
     * whether an id is sent on save.
     */
    private AddressResponseObject.AddressListBean mBean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_address_add_and_edite;
    }

    @Override
    protected void initViewsAndEvents() {
        setCustomTitle("新增地址");
        mBean = (AddressResponseObject.AddressListBean) getIntent().getSerializableExtra("bean");
        if (mBean != null) {
            setCustomTitle("编辑地址");
            mEtName.setText(mBean.receiver);
            mEtMobile.setText(mBean.receiverMobile);
            // Without a province name only the area name is shown; otherwise the names are joined
            // with no separator, e.g. "A", "B", "C" display as "ABC".
            if (TextUtils.isEmpty(mBean.provincename)) {
                mTvArea.setText(mBean.areaname);
            } else {
                mTvArea.setText(mBean.provincename + mBean.cityname + mBean.areaname);
            }
            // Keeping the stored area id lets an edit be saved without reopening the picker, since
            // submit only checks that mAreaId is non-empty.
            mAreaId = mBean.areaid;
            mEtDetail.setText(mBean.addr);
            // Only isdefault equal to 1 turns the switch on; any other value leaves it off.
            mStDef.setChecked(mBean.isdefault == 1);
        }
    }

    @OnClick(R.id.tv_area)
    void areaClick() {
        getCityList();
    }

    /**
     * The three lists are index-aligned for the picker: cityItems.get(i) holds the city names of
     * provinceItems.get(i), and areaItems.get(i).get(c) holds the area names of that province's
     * city c.
     */
    private List<ProvinceResponseParam> provinceItems = new ArrayList<>();
    private List<List<String>> cityItems = new ArrayList<>();
    private List<List<List<String>>> areaItems = new ArrayList<>();
    private void getCityList() {
        RequestBaseObject requestObject = new RequestBaseObject();
        showLoading();
        httpTool.post(requestObject, "https://203.0.113.10/app_interface/api/area/getList.do", new HttpTool.HttpCallBack<CityResponseObject>() {

            @Override
            public void onSuccess(CityResponseObject response) {
                hideLoading();
                // The province list is replaced and both derived lists are cleared, so repeated
                // taps rebuild them and do not append to old data.
                AddressAddAndEditActivity.this.provinceItems = response.data;
                cityItems.clear();
                areaItems.clear();
                for (int i = 0; i < provinceItems.size(); i++) {
                    List<String> CityList = new ArrayList<>();
                    List<List<String>> Province_AreaList = new ArrayList<>();
                    if (provinceItems.get(i).cityList != null && !provinceItems.get(i).cityList.isEmpty()) {
                        for (int c = 0; c < provinceItems.get(i).cityList.size(); c++) {
                            String CityName = provinceItems.get(i).cityList.get(c).name;
                            CityList.add(CityName);
                            List<String> City_AreaList = new ArrayList<>();
                            if (provinceItems.get(i).cityList.get(c).areaList == null
                                    || provinceItems.get(i).cityList.get(c).areaList.size() == 0) {
                                // A city with no areas gets one blank entry, so its picker column
                                // is not empty and the indices stay aligned; the selection handler
                                // checks the real areaList, not this placeholder.
                                City_AreaList.add("");
                            } else {
                                for (int j = 0; j < provinceItems.get(i).cityList.get(c).areaList.size(); j++) {
                                    City_AreaList.add(provinceItems.get(i).cityList.get(c).areaList.get(j).name);
                                }
                            }
                            Province_AreaList.add(City_AreaList);
                        }
                    } else {
                        // A province with no cities also gets one blank city holding one blank
                        // area, e.g. an empty cityList at index 3 yields cityItems[3] = [""] and
                        // areaItems[3] = [[""]].
                        CityList.add("");
                        List<String> City_AreaList = new ArrayList<>();
                        City_AreaList.add("");
                        Province_AreaList.add(City_AreaList);
                    }
                    cityItems.add(CityList);
                    areaItems.add(Province_AreaList);
                }
                // The picker opens only after the lists are rebuilt; on error only the message is
                // shown.
                showPickerView();
            }

            @Override
            public void onError(String msg, String code) {
                hideLoading();
                showToast(msg);
            }
        });
    }

    private void showPickerView() {

        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = provinceItems.get(options1).name;
                // mAreaId ends up as the id of the most specific level the data has. With province
                // 0, city 2 and a non-empty areaList, it is the area's id. If that city's areaList
                // is empty, it stays the city's id. If the province has no cities, it stays the
                // province's id.
                mAreaId = provinceItems.get(options1).id;
                String city = "";
                String area = "";
                if (provinceItems.get(options1).cityList != null
                        && provinceItems.get(options1).cityList.size() > 0) {
                    city = provinceItems.get(options1).cityList.get(option2).name;
                    mAreaId = provinceItems.get(options1).cityList.get(option2).id;
                    if (provinceItems.get(options1).cityList.get(option2).areaList != null
                            && provinceItems.get(options1).cityList.get(option2).areaList.size() > 0) {
                        area = provinceItems.get(options1).cityList.get(option2).areaList.get(options3).name;
                        mAreaId = provinceItems.get(options1).cityList.get(option2).areaList.get(options3).id;
                    }
                }
                // Missing levels add empty strings, so a province without cities shows only its
                // own name.
                mTvArea.setText(province + city + area);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(provinceItems, cityItems, areaItems);
        pvOptions.show();
    }

    private String mAreaId;
    @OnClick(R.id.btn_submit)
    void submitClick() {
        // Checks run in order and stop at the first failure with a toast: name, mobile present,
        // mobile format, area chosen, detail address.
        String name = UIUtil.getText(mEtName);
        if (TextUtils.isEmpty(name)) {
            showToast("请填写收货人的姓名");
            return;
        }
        String mobile = UIUtil.getText(mEtMobile);
        if (TextUtils.isEmpty(mobile)) {
            showToast("请填写收货手机号码");
            return;
        }
        if (!UIUtil.isMobile(mobile)) {
            showToast("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(mAreaId)) {
            showToast("请选择地区");
            return;
        }
        String detail = UIUtil.getText(mEtDetail);
        if (TextUtils.isEmpty(detail)) {
            showToast("请输入详细地址");
            return;
        }
        AddressSaveRequestParam param = new AddressSaveRequestParam();
        // Only an edit sends the existing id; a new address is posted without one.
        if (mBean != null) {
            param.id = mBean.id;
        }
        param.addr = detail;
        param.areaid = mAreaId;
        param.receiver = name;
        param.receiverMobile = mobile;
        // The switch maps to isdefault 1 when on and 0 when off.
        param.isdefault = mStDef.isChecked() ? 1 : 0;
        setSubmitAddress(param);
    }

    private void setSubmitAddress(AddressSaveRequestParam param) {
        AddressSaveRequestObject requestObject = new AddressSaveRequestObject();
        requestObject.param = param;
        showLoading();
        httpTool.post(requestObject, "https://203.0.113.10/app_interface/api/address/saveAddr.do", new HttpTool.HttpCallBack<LoginResponseObject>() {

            @Override
            public void onSuccess(LoginResponseObject response) {
                hideLoading();
                // RESULT_OK tells a caller that started this form for a result to reload; on error
                // the form stays open and shows the message.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String msg, String code) {
                hideLoading();
                showToast(msg);
            }
        });
    }

}
