/*
 * Drives the porter's home fragment. It covers grabbing a published task and accepting one
 * dispatched to this porter; each goes through the task detail on to GetTaskDetailActivity. It
 * then checks the not-done tab, a reload overlapping a tab change, and a reload against a stopped
 * server. row finds a task's list row by code and scrolls to it, and take presses a button on that
 * row and returns the report screen. Both work on the live list, so removed rows give null.
 */
package com.norvavel.develop.logic.view.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.norvavel.develop.AppRun;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.view.homepage.adapter.TaskAdapter;
import com.norvavel.develop.logic.view.task.GetTaskDetailActivity;
import com.norvavel.develop.transport.data.pojo.task.TaskItem;

import java.util.List;

import backend.TransportBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The porter's home page (role 3) through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class PorterHomeTest {
    private TransportBackend backend;

    @Before
    public void setUp() {
        backend = AppRun.backend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The list row of this task, scrolled into view, or null. */
    static View row(RecyclerView list, String taskCode) {
        // Searches the adapter's data in order for the first task with this code; null when none
        // matches.
        List<TaskItem> tasks = ((TaskAdapter) list.getAdapter()).getDataList();
        for (int i = 0; i < tasks.size(); i++) {
            if (taskCode.equals(tasks.get(i).getTaskCode())) {
                list.scrollToPosition(i);
                // Idling lays out the scrolled-to row so its holder can be found; a row still not
                // laid out gives null.
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                return holder == null ? null : holder.itemView;
            }
        }
        return null;
    }

    /** Clicks the row's button and follows the task detail on to the porter's report. */
    private static GetTaskDetailActivity take(RecyclerView list, String taskCode, int button) {
        View view = row(list, taskCode).findViewById(button);
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();
        // The first activity started is the task detail and is not used; the second is the
        // porter's report.
        AppRun.next();
        return AppRun.next();
    }

    @Test
    public void porterGrabsAndAcceptsFromTheTabsAndGetsTheReport() {
        MainActivity main = AppRun.login("13800000003", "123456");
        GetTaskHomepageFragment home = AppRun.page(main, GetTaskHomepageFragment.class);
        RecyclerView list = home.getView().findViewById(R.id.rv_task);
        // Not grabbed: the published task 1001 and the one dispatched to this porter, 1002.
        assertTrue(AppRun.until(() -> row(list, "RW1001") != null && row(list, "RW1002") != null));

        GetTaskDetailActivity report = take(list, "RW1001", R.id.btn_vie_task);
        assertEquals("1001", report.getIntent().getStringExtra(GetTaskDetailActivity.KEY_TASK_ID));
        JsonObject grabbed = backend.task("1001");
        // Grabbing sets the task to status 5 and records this porter as its executor.
        assertEquals(5, grabbed.get("status").getAsInt());
        assertEquals("张运送", grabbed.get("executorName").getAsString());
        assertTrue(AppRun.until(() -> AppRun.shown(report).contains("RW1001")));
        // The grabbed task leaves the not-grabbed tab, while 1002 remains.
        assertTrue(AppRun.until(() -> row(list, "RW1001") == null && row(list, "RW1002") != null));

        GetTaskDetailActivity accepted = take(list, "RW1002", R.id.btn_get_task);
        // Accepting the dispatched task sets it to status 4.
        assertEquals(4, backend.task("1002").get("status").getAsInt());
        assertTrue(AppRun.until(() -> AppRun.shown(accepted).contains("RW1002")));
        assertTrue(AppRun.until(() -> row(list, "RW1002") == null));

        // Not done: both tasks, now his.
        TabLayout tabs = home.getView().findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        // The not-done tab now holds both tasks, since this porter took both.
        assertTrue(AppRun.until(() -> row(list, "RW1001") != null && row(list, "RW1002") != null));

        // A reload (as on resume) still loading when the other tab is chosen: that tab is shown, empty now. One that
        // fails (the server is gone) ends the spinner.
        SwipeRefreshLayout refresh = home.getView().findViewById(R.id.sw_refresh);
        home.getData();
        tabs.getTabAt(0).select();
        // With both tasks taken, the not-grabbed tab is empty once the reload and the tab change
        // settle.
        assertTrue(AppRun.until(() -> ((TaskAdapter) list.getAdapter()).getDataList().isEmpty() && !refresh.isRefreshing()));
        backend.stop();
        home.getData();
        assertTrue(AppRun.until(() -> !refresh.isRefreshing()));
    }
}
