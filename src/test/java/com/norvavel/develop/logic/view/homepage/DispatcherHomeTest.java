/*
 * Exercises the dispatcher's home fragment. Its three tabs list undispatched, timed-out and all
 * tasks, each with its own row action. The test also covers a reload that overlaps a tab change,
 * and a reload against a stopped server. Before login, overtimeAt puts task 1002's time limit a
 * minute in the past, so the server reports it as timed out.
 */
package com.norvavel.develop.logic.view.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.norvavel.develop.AppRun;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.view.homepage.adapter.TaskAdapter;
import com.norvavel.develop.transport.data.pojo.task.TaskItem;

import backend.TransportBackend;

import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dispatcher's home page (role 1) through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class DispatcherHomeTest {
    private TransportBackend backend;

    @Before
    public void setUp() {
        backend = AppRun.backend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static String ids(TaskAdapter adapter) {
        // Joins the shown task ids in list order with commas, for example "1002,1001", so a whole
        // tab can be compared in one string.
        return adapter.getDataList().stream().map(TaskItem::getTaskId).collect(Collectors.joining(","));
    }

    @Test
    public void dispatcherTabsListUndispatchedTimedOutAndAllTasks() {
        // Seed: 1001 published (1), 1002 dispatched (3) and now past its time limit, so timed out (8).
        backend.overtimeAt("1002", System.currentTimeMillis() - 60000);
        MainActivity main = AppRun.login("13800000001", "123456");
        DispatchHomepageFragment home = AppRun.page(main, DispatchHomepageFragment.class);
        TaskAdapter adapter = (TaskAdapter) ((RecyclerView) home.getView().findViewById(R.id.rv_task)).getAdapter();
        TabLayout tabs = home.getView().findViewById(R.id.tab_layout);

        assertTrue(AppRun.until(() -> AppRun.shown(main).contains("[RW1001取药] [发起]")));
        assertEquals("1001", ids(adapter));
        assertTrue(AppRun.shown(main).contains("[指派]"));

        tabs.getTabAt(1).select();
        assertTrue(AppRun.until(() -> AppRun.shown(main).contains("[RW1002送检标本] [超时]")));
        assertEquals("1002", ids(adapter));
        assertTrue(AppRun.shown(main).contains("[设为抢单]"));

        tabs.getTabAt(2).select();
        // The all tab lists the newer task first.
        assertTrue(AppRun.until(() -> "1002,1001".equals(ids(adapter))));
        // The timeout is stored on the server as status 8, not only shown in the list.
        assertEquals(8, backend.task("1002").get("status").getAsInt());

        // A reload (as on resume) still loading when another tab is chosen: that tab is shown. One that fails (the
        // server is gone) ends the spinner.
        SwipeRefreshLayout refresh = home.getView().findViewById(R.id.sw_refresh);
        // getData starts a reload. Choosing tab 0 before it finishes must end with tab 0's list
        // shown and the spinner stopped.
        home.getData();
        tabs.getTabAt(0).select();
        assertTrue(AppRun.until(() -> "1001".equals(ids(adapter)) && !refresh.isRefreshing()));
        backend.stop();
        // Against the stopped server the reload fails, and the spinner must still stop.
        home.getData();
        assertTrue(AppRun.until(() -> !refresh.isRefreshing()));
    }
}
