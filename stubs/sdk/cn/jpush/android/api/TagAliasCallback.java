/*
 * Stand-in for JPush's Android API (cn.jpush.android.api.TagAliasCallback), which isn't served
 * by Maven Central. Only what the app calls: the result of setting the push alias and tags.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    /** code 0 is success; the app retries on 6002 (timeout) */
    void gotResult(int code, String alias, Set<String> tags);
}
