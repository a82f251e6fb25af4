/*
 * Stand-in for JPush's Android API (cn.jpush.android.api.JPushInterface), which isn't served by
 * Maven Central. Only what the app calls: setAliasAndTags. There is no push server here, so the
 * alias and tags are kept on the device (preferences file "jpush") for a push to be addressed to,
 * and the result comes back on the main thread as the real SDK's does.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {
    public static final int SUCCESS = 0;

    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
                                       final TagAliasCallback callback) {
        SharedPreferences.Editor editor = context.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit();
        if (alias != null) editor.putString("alias", alias);
        if (tags != null) editor.putStringSet("tags", new HashSet<String>(tags));
        editor.apply();
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(SUCCESS, alias, tags);
                }
            });
        }
    }
}
