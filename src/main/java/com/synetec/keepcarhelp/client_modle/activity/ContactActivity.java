/*
 * Reads every phone number from the device contacts into name/number maps, shows them through a
 * SimpleAdapter, and on tap returns the chosen entry as an InputClientBean with RESULT_OK.
 * loadContacts runs before the adapter is built, so the list is filled once when the screen is
 * created.
 */
package com.synetec.keepcarhelp.client_modle.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.modle.InputClientBean;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通讯录：列出手机联系人（姓名、号码），点选的联系人以 inputClientBean 返回（通话记录页 isCallLogList 打开）
 */
public class ContactActivity extends BaseActivity {
    /**
     * One map per phone row, keyed name and number to match the SimpleAdapter mapping. A contact
     * with several numbers therefore appears several times.
     */
    private List<Map<String, String>> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_contact);
        super.onCreate(savedInstanceState);
        setActivityTitle(languagePresenter.getTextLanguageMessage("通讯录"));
        // Must run before the adapter is created, because the adapter is built on this list and
        // nothing here notifies it of later changes.
        loadContacts();
        ListView lv = (ListView) findViewById(R.id.lv);
        lv.setAdapter(new SimpleAdapter(this, dataList, R.layout.item_contact,
                new String[]{"name", "number"}, new int[]{R.id.tv_name, R.id.tv_number}));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                InputClientBean inputClientBean = new InputClientBean();
                inputClientBean.name = dataList.get(position).get("name");
                // Removes spaces, plus signs and hyphens, so "+86 138-0000" becomes "861380000".
                // Other characters, such as parentheses, are kept.
                inputClientBean.mobile = dataList.get(position).get("number").replaceAll(" ", "").replaceAll("\\+", "").replaceAll("-", "");
                Intent intent = new Intent();
                intent.putExtra("inputClientBean", inputClientBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    //读取通讯录，按姓名排序
    private void loadContacts() {
        // The projection order fixes the column indexes read below: 0 is the display name and 1 is
        // the number. Rows come sorted by display name.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
        // A null cursor leaves the list empty and shows an empty screen.
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            String number = cursor.getString(1);
            // Rows without a number are skipped, since the number is what gets returned.
            if (StringUtil.isEmpty(number)) {
                continue;
            }
            Map<String, String> map = new HashMap<>();
            // Falls back to the number as the name when the contact has no display name.
            map.put("name", StringUtil.isEmpty(cursor.getString(0)) ? number : cursor.getString(0));
            map.put("number", number);
            dataList.add(map);
        }
        cursor.close();
    }
}
