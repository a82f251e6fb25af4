/*
 * Translates Chinese source strings into the language saved under language_type in shared
 * preferences. It uses a name-to-value table parsed from stored JSON and cached on the application
 * object. getTextLanguageMessage does each lookup, and setTextLanguageToTv feeds it a view's hint
 * or text. getlanguageDialog saves a new choice and drops the cached table so the next lookup
 * rebuilds it.
 */
package com.synetec.language.mvp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.BaseApplication;

import com.alibaba.fastjson.JSONArray;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import language.LanguageBean;

import com.synetec.keepcarhelp.common.SharedPreferencesHelper;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;

public class LanguagePresenter {
    /** 可选语言：language_type 的取值和显示名称 */
    private static final String[] LANGUAGE_TYPES = {"zh-CN", "en-US", "mn-MN"};
    /**
     * Parallel to LANGUAGE_TYPES: the name at index i belongs to the type at the same index, and
     * both dialog and name lookup rely on that pairing.
     */
    private static final String[] LANGUAGE_NAMES = {"中文", "English", "Монгол"};
    Context context;
    SharedPreferencesHelper sp;

    public LanguagePresenter(Context context) {
        this.context = context;
        sp = new SharedPreferencesHelper(context);
    }

    /**
     * Translates strMsg into the language saved under language_type, returning empty input
     * unchanged.
     */
    public String getTextLanguageMessage(String strMsg) {
        if (StringUtil.isEmpty(strMsg))
            return strMsg;
        // Read on every call, so a choice saved by the dialog takes effect on the next translation
        // without rebuilding this presenter.
        String strLanguageType = sp.getString("language_type");
        // zh-CN is the source language, so text passes through without lookup.
        if (StringUtil.isSame(strLanguageType,"zh-CN"))
            return strMsg;

        // The map is cached application-wide and rebuilt from stored JSON only when absent.
        Map<String, String> languageMap = (Map<String, String>) BaseApplication.getInstance().get("language_message_map");
        if (languageMap == null) {
            String languageMessage = sp.getString("language_message");
            if (!StringUtil.isEmpty(languageMessage)) {
                // The loop guard allows for parseArray returning null, which leaves an empty map
                // that is still cached.
                List<LanguageBean> languageRoot = JSONArray.parseArray(languageMessage, LanguageBean.class);
                languageMap = new HashMap<String, String>();
                for (int i = 0; languageRoot != null && i < languageRoot.size(); i++) {
                    languageMap.put(languageRoot.get(i).name, languageRoot.get(i).value);
                    // Only the first entry's languageid is kept, under the key language_type, for
                    // the check below.
                    if (i == 0) {
                        languageMap.put("language_type", languageRoot.get(i).languageid);
                    }
                }
                // When stored JSON is empty nothing is cached, the map stays null, and the text
                // falls through to the marker step below.
                BaseApplication.getInstance().put("language_message_map", languageMap);
            }
        }

        //比对翻译
        if (languageMap != null) {
            // Translations for another language show a toast and return an empty string, blanking
            // the text.
            if (!StringUtil.isSame(languageMap.get("language_type"), strLanguageType)){
                ToastUtil.showToast(context,"目前获取到的系统语言和当前语言不匹配，请在语言切换入口重新操作下！");
                return "";
            }
            // Compares each key with isSame rather than calling get, so a match follows whatever
            // equality StringUtil defines.
            for (Object key : languageMap.keySet()) {
                String keyMessage = key.toString();
                if (StringUtil.isSame(keyMessage, strMsg)) {
                    String value = languageMap.get(key.toString());
                    return value;
                }
            }
        }

        // Untranslated text gets a (待译) marker, added only once so repeated passes don't stack it.
        switch (sp.getString("language_type")) {
            // Example: with en-US and no entry for 保存, the result is 保存(待译); passing that back in
            // returns 保存(待译) unchanged.
            case "en-US":
                return strMsg + (!StringUtil.isContain(strMsg, "(待译)") ? "(待译)" : "");
            case "mn-MN":
                return strMsg + (!StringUtil.isContain(strMsg, "(待译)") ? "(待译)" : "");
            case "zh-CN":
            default:
                break;
        }
        return strMsg;
    }

    /**
     * 统一进行对控件Tv类修改
     *
     * @param view
     */
    public void setTextLanguageToTv(View view) {
        // EditText is tested first because it is also a TextView; only its hint is translated.
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            // A null hint becomes an empty string, which getTextLanguageMessage returns at once
            // without lookup or toast.
            String hintMessage = (editText.getHint() != null ? editText.getHint().toString() : "");
            editText.setHint(getTextLanguageMessage(hintMessage));
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String hintMessage = (textView.getHint() != null ? textView.getHint().toString() : "");
            textView.setHint(getTextLanguageMessage(hintMessage));
            String normalMessage = (textView.getText() != null ? textView.getText().toString() : "");
            textView.setText(getTextLanguageMessage(normalMessage));
        } else if (view instanceof Button) {
            Button button = (Button) view;
            String normalMessage = (button.getText() != null ? button.getText().toString() : "");
            button.setText(getTextLanguageMessage(normalMessage));
        }else if (view instanceof CheckBox) {
            CheckBox button = (CheckBox) view;
            String normalMessage = (button.getText() != null ? button.getText().toString() : "");
            button.setText(getTextLanguageMessage(normalMessage));
        }
    }

    /** 当前语言（language_type）的显示名称，未选时为中文 */
    public String getLanguageTypeMessage() {
        String type = sp.getString("language_type");
        // An unset or unrecognised type matches no entry and falls through to the first name.
        for (int i = 0; i < LANGUAGE_TYPES.length; i++) {
            if (StringUtil.isSame(LANGUAGE_TYPES[i], type))
                return LANGUAGE_NAMES[i];
        }
        return LANGUAGE_NAMES[0];
    }

    /** 选择语言：保存 language_type，丢弃缓存的翻译表，回传所选名称 */
    public void getlanguageDialog(final LanguageCallback.IGetlanguageMessageCallback callback) {
        new AlertDialog.Builder(context)
                .setTitle(getTextLanguageMessage("语言切换"))
                .setItems(LANGUAGE_NAMES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row of LANGUAGE_NAMES, so the same index picks the
                        // matching type code.
                        sp.putString("language_type", LANGUAGE_TYPES[which]);
                        // Clearing the cache makes the next getTextLanguageMessage rebuild the map
                        // from language_message, whose first entry's languageid is then compared
                        // with the newly saved type.
                        BaseApplication.getInstance().put("language_message_map", null);
                        // The callback receives only the display name; the type code is already
                        // saved by this point.
                        callback.getlanguage(LANGUAGE_NAMES[which]);
                    }
                }).show();
    }
}
