/*
 * Application singleton that records the device's Android ID when it starts and restores the
 * logged-in user from JSON kept in shared preferences. It then serves as an in-memory key/value
 * store shared by the rest of the app. getInstance returns the object set in onCreate, so it is
 * null until the application has been created.
 */
package app;

import android.app.Application;
import android.provider.Settings;

import bean.UserBean;

import com.synetec.keepcarhelp.util.GsonUtil;
import com.synetec.keepcarhelp.util.SharepreferenceUtil;
import com.synetec.keepcarhelp.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 全局应用：保存登录用户、登录状态和全局键值。
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    public UserBean userBean;
    public boolean logined;
    public boolean isPad;
    public String device_id;
    /**
     * These values live only in memory and are lost when the process ends, unlike the saved user.
     */
    private final Map<String, Object> values = new HashMap<String, Object>();

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // 登录时以 JSON 保存在 USER_KEY 下的用户，退出时清空
        String user = new SharepreferenceUtil(this).getData(Constant.USER_KEY, Constant.USER_KEY);
        if (!StringUtil.isEmpty(user)) {
            userBean = GsonUtil.getPerson(user, UserBean.class);
            // logined stays false when no user string is saved or when getPerson returns null for
            // it.
            logined = userBean != null;
        }
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }
}
