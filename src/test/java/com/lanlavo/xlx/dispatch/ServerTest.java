/*
 * Base for tests that talk to the dispatch server. Each test gets a fresh server and points the
 * app's server address at it. Helpers save a user, wait for replies and read list contents.
 */
package com.lanlavo.xlx.dispatch;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanlavo.xlx.bean.User;
import com.lanlavo.xlx.utils.MyConstans;

import dispatchserver.DispatchServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Starts the dispatch server stub on a free port and points the app's server setting at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected DispatchServer server;
    protected MyApplication app;

    @Before
    public void startServer() throws Exception {
        // Port 0 takes a free port, which getPort reads back below.
        server = new DispatchServer(0);
        // Must happen before any activity is built, since every request reads SERVER when it is
        // sent.
        MyConstans.SERVER = "http://localhost:" + server.getPort();
        app = (MyApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected void saveUser(String id, String appPass) {
        User user = new User();
        user.setID(id);
        user.setAppPass(appPass);
        app.saveObject(user, User.CACHE_NAME);
    }

    /** Runs the main looper until the condition holds: HttpUtils calls back from its own thread. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Ten-second limit; between checks the main looper is idled so callbacks queued for it
        // run.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected static ListAdapter rows(ListView lv) {
        // Works only once the ListView has wrapped its adapter for header views; it returns the
        // adapter that was given to setAdapter.
        return ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter();
    }

    protected static String emptyText(ListView lv) {
        // The empty view must be a TextView.
        return ((TextView) lv.getEmptyView()).getText().toString();
    }
}
