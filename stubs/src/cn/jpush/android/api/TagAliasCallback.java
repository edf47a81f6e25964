/*
 * Plain stand-in for the push SDK's TagAliasCallback: the stand-in push service never calls it.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int responseCode, String alias, Set<String> tags);
}
