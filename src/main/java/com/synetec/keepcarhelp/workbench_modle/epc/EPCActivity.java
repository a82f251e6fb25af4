/*
 * Lets the user pick a vehicle model from search results and returns it as the "carModel" extra
 * with RESULT_OK. A search of exactly 17 characters is treated as a VIN and sent in upper case to
 * the EPC endpoint, and its rows are converted into CarModel. Any other length goes to the keyword
 * model search, whose rows are read as CarModel directly. Both paths share CarModelsCallback,
 * which refills the parallel carModels and names lists that back the list view. The screen opens
 * with an empty-keyword search.
 */
package com.synetec.keepcarhelp.workbench_modle.epc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.base.BaseUrlManage;
import com.synetec.keepcarhelp.interface_result.KeyboardMonitorResult;
import com.synetec.keepcarhelp.modle.CarModel;
import com.synetec.keepcarhelp.modle.CarTypeBean;
import com.synetec.keepcarhelp.util.CommonUtil;
import com.synetec.keepcarhelp.util.KeyboardMonitorUtil;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.Param;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * EPC选车型：按品牌、车系、车型关键字查车型（MainKeyAction.GetCarModelsForMobile，混合搜索），
 * 输入17位VIN码时按VIN查车型（EPCSearchAction.GetVehicleByVin）；点选的车型以 carModel 返回调用页
 */
public class EPCActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private EditText et_search;
    /**
     * Kept in step with names: names[i] is the label shown for carModels[i].
     */
    private List<CarModel> carModels = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_epc);
        super.onCreate(savedInstanceState);
        setActivityTitle("选择车型");
        et_search = (EditText) findViewById(R.id.et_search);
        ListView lv_car_model = (ListView) findViewById(R.id.lv_car_model);
        adapter = new ArrayAdapter<>(this, R.layout.view_pulldown_common_item, R.id.tv_name, names);
        lv_car_model.setAdapter(adapter);
        lv_car_model.setOnItemClickListener(this);
        KeyboardMonitorUtil.editSearchKey(this, et_search, new KeyboardMonitorResult() {
            @Override
            public void sucess(String keyStr) {
                search(keyStr);
            }

            @Override
            public void failue() {
            }
        });
        // Opens with a search for an empty keyword, which goes down the keyword path.
        search("");
    }

    private void search(String keyword) {
        showLoadDialog("正在加载,请稍后...");
        // Length alone decides the path. A 17-character keyword that is not a VIN still goes to
        // the VIN lookup, and a 16-character one goes to the keyword search.
        if (keyword.length() == 17) {
            Param param = new Param("EPCSearchAction.GetVehicleByVin");
            // This request is built by hand, so the user details are added here through
            // BaseUrlManage.
            new BaseUrlManage().addUserInformation(param, this);
            param.setParameter("vin", keyword.toUpperCase());
            param.setParameter("ip", CommonUtil.getIPAddress(this));
            param.setParameter("vinFromAppTypeAndSence", "11_1101");
            // Uses postEPCRequest, unlike the keyword path, which uses postRequest.
            okHttpManage.execRequest(this, requestManage.postEPCRequest(param), new CarModelsCallback() {
                @Override
                List<CarModel> read(ReturnValue result) {
                    List<CarModel> list = new ArrayList<>();
                    List<CarTypeBean> carTypes = result.getPersons("table", CarTypeBean.class);
                    // The null check sits in the loop condition, so a missing table gives an empty
                    // list and leads to the no-match toast.
                    for (int i = 0; carTypes != null && i < carTypes.size(); i++) {
                        // Maps the VIN result fields onto CarModel: description to name, vehicle
                        // uuid to uuid, service type, and default image to picurl.
                        CarModel carModel = new CarModel();
                        carModel.name = carTypes.get(i).vehicledesc;
                        carModel.uuid = carTypes.get(i).vehicleuuid;
                        carModel.services_type = carTypes.get(i).servicestype;
                        carModel.picurl = carTypes.get(i).defaultimage;
                        list.add(carModel);
                    }
                    return list;
                }
            });
        } else {
            okHttpManage.execRequest(this, requestManage.postRequest(this, new WorkbenchUrlManage()
                    .mainKeyAction_GetCarModelsForMobile(this, keyword, "", 3, "")), new CarModelsCallback() {
                @Override
                List<CarModel> read(ReturnValue result) {
                    return result.getPersons("table", CarModel.class);
                }
            });
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // The tapped position indexes carModels directly, which works because names is filled in
        // the same order. putExtra takes the object as Serializable or Parcelable.
        intent.putExtra("carModel", carModels.get(position));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 查到的车型显示在列表里
     */
    abstract class CarModelsCallback implements ResponseCallback {
        /**
         * Each search path supplies only how to turn the response into CarModel rows; the rest is
         * shared.
         */
        abstract List<CarModel> read(ReturnValue result);

        @Override
        public void onSuccess(ReturnValue result) {
            dismissLoadDialog();
            List<CarModel> list = read(result);
            // Both lists are cleared before the refill, so an empty result clears the list on
            // screen as well as showing the toast.
            carModels.clear();
            names.clear();
            if (list == null || list.size() == 0) {
                ToastUtil.showToast(EPCActivity.this, "没有匹配的车型");
            } else {
                carModels.addAll(list);
                for (CarModel carModel : list) {
                    names.add(StringUtil.parseEmpty(carModel.name));
                }
            }
            // Called in both cases, so the list view always matches the two lists.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onError(Call call, ReturnValue result) {
            dismissLoadDialog();
        }

        @Override
        public void onFailure(ReturnValue result) {
            dismissLoadDialog();
            // The result can be null here; then no message is shown.
            if (result != null) {
                ToastUtil.showToast(EPCActivity.this, result.Message);
            }
        }
    }
}
