/*
 * Full-screen popup that lists type choices in a panel at the bottom. The constructor builds the
 * list around names, closes the popup from the relative01 view and from touches above the panel,
 * and for type 1 loads payment accounts from the server. mList and names are filled in step, so a
 * row's position indexes the same TypeModel; tapping a row dismisses the popup and passes that
 * model to typeResult. Any other type leaves the list empty.
 */
package com.synetec.keepcarhelp.basis_modle;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.synetec.keepcarhelp.client_modle.ClientUrlManage;
import com.synetec.keepcarhelp.interface_result.TypeResult;
import com.synetec.keepcarhelp.modle.TypeModel;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.okhttp.OkHttpManage;
import com.synetec.keepcarhelp.util.okhttp.RequestManage;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 底部弹出的类型选择：type 1 为收款账号（CommonAction.GetAccAccounts），选中后回调该类型
 */
public class SelectPicPopupWindow02 extends PopupWindow {
    private View mMenuView;
    private Activity context;
    private TypeResult typeResult;
    /**
     * Kept parallel to names: entry i of each describes the same row, which onItemClick relies on.
     */
    private List<TypeModel> mList = new ArrayList<>();
    /**
     * Backing list of the ArrayAdapter; changing it and then calling notifyDataSetChanged updates
     * the rows.
     */
    private List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public SelectPicPopupWindow02(Activity context, int type, TypeResult typeResult) {
        super(context);
        this.context = context;
        this.typeResult = typeResult;
        mMenuView = LayoutInflater.from(context).inflate(R.layout.alert_dialog01, null);
        ListView listView = (ListView) mMenuView.findViewById(R.id.listView);
        adapter = new ArrayAdapter<String>(context, R.layout.item_text, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                // position indexes mList because names was built from it in the same order.
                SelectPicPopupWindow02.this.typeResult.sucess(mList.get(position));
            }
        });
        // A tap on relative01 closes the popup without choosing anything.
        mMenuView.findViewById(R.id.relative01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        new LanguagePresenter(context).setTextLanguageToTv(mMenuView.findViewById(R.id.quxiao));
        setContentView(mMenuView);
        setWidth(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key input, so the back key dismisses it.
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);
        // #50000000 is black with partial alpha, which dims the full-screen area behind the panel.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#50000000")));
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A finger lifted above pop_layout's top edge counts as a tap outside the panel.
                // Returning true consumes every touch that reaches the root view.
                if (event.getAction() == MotionEvent.ACTION_UP && event.getY() < mMenuView.findViewById(R.id.pop_layout).getTop()) {
                    dismiss();
                }
                return true;
            }
        });
        if (type == 1) {
            // The request starts in the constructor, so the list can show empty until the answer
            // arrives.
            getAccAccounts();
        }
    }

    /**
     * 收款账号
     */
    private void getAccAccounts() {
        OkHttpManage.getInstance().execRequest(context, RequestManage.getInstance().postRequest(context, new ClientUrlManage(context).getCommonActionGetAccAccounts()), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                // Both lists are cleared first, so a repeated load replaces the rows rather than
                // appending to them.
                mList.clear();
                names.clear();
                mList.addAll(result.getPersons("table", TypeModel.class));
                for (TypeModel typeModel : mList) {
                    names.add(typeModel.name);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ReturnValue result) {
                // A failure with a result shows its message; onError shows nothing.
                if (result != null) {
                    ToastUtil.showToast(context, result.Message);
                }
            }

            @Override
            public void onError(Call call, ReturnValue result) {
            }
        });
    }
}
