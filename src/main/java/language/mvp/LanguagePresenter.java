package language.mvp;

import android.content.Context;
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

import utils.SharedPreferencesHelper;
import utils.StringCommonUtil;
import utils.ToastCommonUtil;

public class LanguagePresenter {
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
        if (StringCommonUtil.isEmpty(strMsg))
            return strMsg;
        String strLanguageType = sp.getString("language_type");
        // zh-CN is the source language, so text passes through without lookup.
        if (StringCommonUtil.isSame(strLanguageType,"zh-CN"))
            return strMsg;

        // The map is cached application-wide and rebuilt from stored JSON only when absent.
        Map<String, String> languageMap = (Map<String, String>) BaseApplication.getInstance().get("language_message_map");
        if (languageMap == null) {
            String languageMessage = sp.getString("language_message");
            if (!StringCommonUtil.isEmpty(languageMessage)) {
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
                BaseApplication.getInstance().put("language_message_map", languageMap);
            }
        }

        //比对翻译
        if (languageMap != null) {
            // Translations for another language show a toast and return an empty string, blanking
            // the text.
            if (!StringCommonUtil.isSame(languageMap.get("language_type"), strLanguageType)){
                ToastCommonUtil.showToast(context,"目前获取到的系统语言和当前语言不匹配，请在语言切换入口重新操作下！");
                return "";
            }
            for (Object key : languageMap.keySet()) {
                String keyMessage = key.toString();
                if (StringCommonUtil.isSame(keyMessage, strMsg)) {
                    String value = languageMap.get(key.toString());
                    return value;
                }
            }
        }

        // Untranslated text gets a (待译) marker, added only once so repeated passes don't stack it.
        switch (sp.getString("language_type")) {
            case "en-US":
                return strMsg + (!StringCommonUtil.isContain(strMsg, "(待译)") ? "(待译)" : "");
            case "mn-MN":
                return strMsg + (!StringCommonUtil.isContain(strMsg, "(待译)") ? "(待译)" : "");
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
}
