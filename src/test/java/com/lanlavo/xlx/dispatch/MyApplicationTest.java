/*
 * Checks MyApplication's saved user, its default request parameters, clearing of the app cache,
 * and directory sizes. Part of this runs against the local dispatch server, which records what
 * each request sent.
 */
package com.lanlavo.xlx.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.lanlavo.xlx.bean.User;
import com.lanlavo.xlx.utils.MyConstans;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

public class MyApplicationTest extends ServerTest {

    @Test
    public void savedUserReachesServerAsQueryAndBody() throws Exception {
        saveUser("M001", "p001");
        assertEquals("M001", ((User) MyApplication.getSavedUser()).getID());
        // The IMEI parameter comes from this shadowed device id.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
        for (HttpMethod method : HttpMethod.values()) {
            // A one-slot array, so the anonymous callback can write the reply or error message
            // that the loop waits for.
            String[] reply = new String[1];
            MyApplication.getHttpUtilsInstance().send(method, MyConstans.SERVER + MyConstans.DISPATCH_LIST,
                    MyApplication.getDefaultRequestParams(method), new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(ResponseInfo<String> responseInfo) {
                            reply[0] = responseInfo.result;
                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                            reply[0] = msg;
                        }
                    });
            waitFor(() -> reply[0] != null);
            // Exactly these three parameters arrive for every method. The server merges query
            // string and body, so this does not show where they were sent.
            assertEquals(Map.of("MemberId", "M001", "AppPass", "p001", "IMEI", "860000000000001"), server.lastParams);
            // Only GET puts them in the query string; every other method sends no query at all.
            assertEquals(method == HttpMethod.GET, server.lastQuery != null);
        }
    }

    @Test
    public void emptyUserFileReadsAsNoUserAndIsClosed() throws Exception {
        File user = app.getFileStreamPath(User.CACHE_NAME);
        // A zero-length user file must read as no user rather than throw.
        Files.write(user.toPath(), new byte[0]);
        assertNull(MyApplication.getSavedUser());
        // Lists this process's open descriptors through /proc/self/fd, so it needs Linux; none may
        // still point at the user file after the read.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            assertNotEquals(user.getCanonicalFile(), fd.getCanonicalFile());
        }
    }

    @Test
    public void clearAppCacheForgetsTheUser() throws Exception {
        saveUser("M001", "p001");
        MyApplication.cardNumber = "6222";
        MyApplication.password = "secret";
        Thread.sleep(5);
        app.clearAppCache();
        assertNull(MyApplication.getSavedUser());
        // The concatenation is empty only if both fields are now empty strings; null would print
        // as null.
        assertEquals("", MyApplication.cardNumber + MyApplication.password);
        // Without a user, no parameters are added to the GET query string.
        assertTrue(MyApplication.getDefaultRequestParams(HttpMethod.GET).getQueryString().isEmpty());
    }

    @Test
    public void fileSizeSumsNestedFiles() throws Exception {
        File dir = new File(app.getCacheDir(), "sizes");
        new File(dir, "sub").mkdirs();
        Files.write(new File(dir, "a").toPath(), new byte[100]);
        Files.write(new File(dir, "sub/b").toPath(), new byte[50]);
        // 100 bytes at the top plus 50 in a subdirectory: the size counts nested folders too.
        assertEquals(Long.valueOf(150), MyApplication.getFileSize(dir));
    }
}
