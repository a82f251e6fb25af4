/*
 * Lists service projects matching the search box in pages of ten, and each row's add button posts
 * that project into the quote whose id arrives as the "mid" extra. onRefresh resets page to 1 and
 * onLoadMore advances it, and both go through serRepair_GetSerProjectList. That method's callbacks
 * replace or append mList, and they step the page back when a later page comes back empty or the
 * call fails. The footer total starts from the "tlqty" and "tlamt" extras and is redrawn from the
 * totals the server returns after each successful add. A successful add also flags that row's
 * project object, so its button reads "已添加".
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.Join_ago_offer;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.modle.Worbench_ProjectModle;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp.util.XListView;
import com.synetec.keepcarhelp.util.okhttp.ResponseCallback;
import com.synetec.keepcarhelp.util.okhttp.ReturnValue;
import com.synetec.keepcarhelp.workbench_modle.WorkbenchUrlManage;
import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 报价单添加项目：搜索服务项目，逐个加入报价单(mid)，底部显示报价单合计
 */
public class RepairdOfferConfirmAddProjectActivity extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener {

    WorkbenchUrlManage workbenchUrlManage;
    XListView xLv;
    EditText et;
    TextView tv_select;
    ProjectAdapter projectAdapter;
    /**
     * Backs ProjectAdapter directly; every callback that changes it follows up with
     * notifyDataSetChanged.
     */
    List<Worbench_ProjectModle> mList = new ArrayList<>();
    /**
     * 1-based page last requested; it is moved before the request goes out and stepped back when
     * that page turns out empty or fails.
     */
    public int page = 1;
    /**
     * Quote id from the "mid" extra, sent with every add request.
     */
    String mid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_repaird_offer_add);
        super.onCreate(savedInstanceState);
        mid = getIntent().getStringExtra("mid");
        workbenchUrlManage = new WorkbenchUrlManage();
        ((TextView) findViewById(R.id.tv_title)).setText(languagePresenter.getTextLanguageMessage("添加项目"));
        ((TextView) findViewById(R.id.tv_ok)).setText(languagePresenter.getTextLanguageMessage("完成"));
        findViewById(R.id.tv_ok).setOnClickListener(this);
        findViewById(R.id.img_search).setOnClickListener(this);
        et = (EditText) findViewById(R.id.et);
        et.setHint(languagePresenter.getTextLanguageMessage("项目名称"));
        tv_select = (TextView) findViewById(R.id.tv_select);
        xLv = (XListView) findViewById(R.id.xLv);
        xLv.setPullRefreshEnable(true);
        xLv.setPullLoadEnable(true);
        xLv.setXListViewListener(this);
        projectAdapter = new ProjectAdapter(this);
        xLv.setAdapter(projectAdapter);
        // Shows the totals the caller passed in before any add happens; both values go through
        // paseEmptyToZero in getTotal.
        getTotal(getIntent().getStringExtra("tlqty"), getIntent().getStringExtra("tlamt"));
        // Loads the first page at once, using whatever is in the search box.
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                finish();
                break;
            case R.id.img_search:
                // The search button restarts from page 1, so results for new text replace the old
                // list instead of being appended to it.
                onRefresh();
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        serRepair_GetSerProjectList();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; the callbacks decrement it if the page is empty or the
        // call fails, so the next load asks for the same page again.
        page++;
        serRepair_GetSerProjectList();
    }

    /**
     * 服务项目列表
     */
    public void serRepair_GetSerProjectList() {
        showLoadDialog("正在加载,请稍后...");
        // Sends the search text and the current page with a page size of 10; the three empty
        // strings are passed as they are.
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.serRepair_GetSerProjectList(this, et.getText().toString(), "", "", "", page, 10)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                xLv.stopRefresh();
                List<Worbench_ProjectModle> persons = result.getPersons("table", Worbench_ProjectModle.class);
                // Page 1 replaces the list, so a refresh or new search drops earlier results;
                // later pages append.
                if (page == 1) {
                    mList.clear();
                }
                // Example: page 3 returning 0 rows reaches the last branch, page goes back to 2
                // and setResult gets -2; an empty first page gives -1 and leaves mList cleared.
                if (persons.size() > 0) {
                    xLv.setResult(persons.size());
                    mList.addAll(persons);
                } else if (page == 1) {
                    xLv.setResult(-1);
                } else {
                    page--;
                    xLv.setResult(-2);
                }
                xLv.stopLoadMore();
                projectAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(RepairdOfferConfirmAddProjectActivity.this, result.Message);
                }
                // Only pages above 1 are rolled back, so page never drops below 1; on a page-1
                // failure mList keeps its old rows, because clearing happens only in onSuccess.
                if (page > 1) {
                    page--;
                }
                xLv.stopRefresh();
                xLv.stopLoadMore();
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
                // Same rollback as onFailure, without a toast because there is no message to show.
                if (page > 1) {
                    page--;
                }
                xLv.stopRefresh();
                xLv.stopLoadMore();
            }
        });
    }

    /**
     * 把项目加入报价单
     */
    public void getSerQuoteActionAddQuoteArrage(final Worbench_ProjectModle project) {
        showLoadDialog("正在加载,请稍后...");
        // Posts the quote id and the tapped project's id.
        okHttpManage.execRequest(this, requestManage.postRequest(this, workbenchUrlManage.getSerQuoteActionAddQuoteArrage(this, mid, project.id)), new ResponseCallback() {
            @Override
            public void onSuccess(ReturnValue result) {
                dismissLoadDialog();
                ToastUtil.showToast(RepairdOfferConfirmAddProjectActivity.this, result.Message);
                // Flags this row object so getView shows "已添加" for it on the notifyDataSetChanged
                // below.
                project.isSelectProject = true;
                // Totals come from the "total" table of the response; a missing field becomes an
                // empty string before getTotal, and if the table is absent the footer keeps its
                // previous text.
                Map<String, Object> total = result.getDataTableFieldValue2("total");
                if (total != null) {
                    getTotal(total.get("tlqty") != null ? total.get("tlqty").toString() : "", total.get("tlamt") != null ? total.get("tlamt").toString() : "");
                }
                projectAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ReturnValue result) {
                dismissLoadDialog();
                if (result != null) {
                    ToastUtil.showToast(RepairdOfferConfirmAddProjectActivity.this, result.Message);
                }
            }

            @Override
            public void onError(Call call, ReturnValue result) {
                dismissLoadDialog();
            }
        });
    }

    /**
     * Fills the activity_settleUpdate_ string resource with two arguments: the translated "合计"
     * label plus a full-width colon, and count + "项" + amount + "元". For example, tlqty "3" and
     * tlamt "120" give "3项120元" before translation. The result is parsed with Html.fromHtml, so
     * markup in the resource takes effect.
     */
    public void getTotal(String tlqty, String tlamt) {
        tv_select.setText(Html.fromHtml(String.format(getResources().getString(R.string.activity_settleUpdate_), languagePresenter.getTextLanguageMessage("合计") + "：",
                StringUtil.paseEmptyToZero(tlqty) + languagePresenter.getTextLanguageMessage("项") + StringUtil.paseEmptyToZero(tlamt) + languagePresenter.getTextLanguageMessage("元"))));
    }

    /**
     * Reads the activity's mList field itself rather than a copy, so it sees every change the
     * callbacks make.
     */
    class ProjectAdapter extends BaseAdapter {
        Context context;

        ProjectAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Recycled rows carry no holder, so each bind looks up the three views again.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_repaird_offer_add, null);
            }
            final Worbench_ProjectModle project = mList.get(position);
            ((TextView) convertView.findViewById(R.id.tv_name)).setText(project.name);
            ((TextView) convertView.findViewById(R.id.tv_info)).setText(StringUtil.parseEmpty(project.code));
            TextView tv_add = (TextView) convertView.findViewById(R.id.tv_add);
            tv_add.setText(languagePresenter.getTextLanguageMessage(project.isSelectProject ? "已添加" : "添加"));
            // A new listener is set on every bind, so a recycled row always adds the project it
            // now shows, not the one it held before.
            tv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getSerQuoteActionAddQuoteArrage(project);
                }
            });
            return convertView;
        }
    }
}
