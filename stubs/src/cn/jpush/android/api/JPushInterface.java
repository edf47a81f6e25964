/*
 * Plain stand-in for the push SDK's JPushInterface: push needs its maker's servers, which can't be
 * had here, so these calls do nothing and no message ever arrives.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {

    public static void setDebugMode(boolean debugMode) {
    }

    public static void init(Context context) {
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags,
                                       TagAliasCallback callback) {
    }
}
