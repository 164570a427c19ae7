/*
 * Exercises the creator's list of all tasks against the local backend: order, paging and the
 * filter popup. Seeded task 1001 is moved to yesterday and 21 more tasks are created today through
 * addTask, so today holds 1002 and 1003 to 1023. The test opens the list from the home page and
 * checks that the first page of 20 starts with the newest task. It scrolls to the end to load the
 * second page, then filters by part of a class name and yesterday's date and expects 1001 alone.
 */
package com.norvavel.develop.logic.view.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvavel.develop.AppRun;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.widget.recyclerviewhelper.LoadRecyclerView;
import com.norvavel.develop.logic.view.homepage.CreateTaskHomepageFragment;
import com.norvavel.develop.logic.view.homepage.MainActivity;
import com.norvavel.develop.logic.view.task.adapter.AllTaskListAdapter;
import com.norvavel.develop.transport.data.pojo.task.TaskItem;

import backend.TransportBackend;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The creator's list of all tasks: today's first, a filter by class name and day, and more pages. */
@RunWith(RobolectricTestRunner.class)
public class AllTaskListActivityTest {
    private TransportBackend backend;

    @Before
    public void setUp() {
        backend = AppRun.backend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Task ids in adapter order, so whole lists can be compared.
     */
    private static List<String> ids(AllTaskListAdapter adapter) {
        List<String> ids = new ArrayList<>();
        for (TaskItem item : adapter.getDataList()) {
            ids.add(item.getTaskId());
        }
        return ids;
    }

    @Test
    public void allTasksShowTodayThenFilterByNameAndDayAndLoadMore() {
        // Task 1001 (取药) was launched yesterday; 22 more were launched today.
        Calendar yesterday = Calendar.getInstance();
        // Calendar handles month and year rollover when a day is subtracted.
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        backend.launchedAt("1001", yesterday.getTimeInMillis());
        // 21 creations make today's count 22, more than the first page of 20.
        for (int i = 0; i < 21; i++) {
            assertEquals(200, AppRun.call("13800000002", "addTask", "{\"taskClassId\":\"c4\",\"taskSeatList\":"
                    + "[{\"seatId\":\"s201\",\"status\":\"1\"},{\"seatId\":\"s103\",\"status\":\"2\"}]}")
                    .get("code").getAsInt());
        }

        MainActivity main = AppRun.login("13800000002", "123456");
        CreateTaskHomepageFragment home = AppRun.page(main, CreateTaskHomepageFragment.class);
        // The all-tasks link is waited for because the home fragment's view fills in after login.
        assertTrue(AppRun.until(() -> home.getView().findViewById(R.id.tv_all_task) != null));
        home.getView().findViewById(R.id.tv_all_task).performClick();
        AllTaskListActivity screen = AppRun.next();
        LoadRecyclerView list = screen.findViewById(R.id.rv_all_task);
        AllTaskListAdapter adapter = (AllTaskListAdapter) list.getAdapter();
        // The first page holds 20 of today's 22 tasks, with 1023, the newest, first.
        assertTrue(AppRun.until(() -> adapter.getDataList().size() == 20));
        assertEquals("1023", ids(adapter).get(0));

        // Reaching the last row loads the second page of today's tasks.
        list.scrollToPosition(19);
        // Page two adds the last 2, 20 + 2 = 22, and ends with 1002, the oldest of today's tasks.
        assertTrue(AppRun.until(() -> adapter.getDataList().size() == 22));
        assertEquals("1002", ids(adapter).get(21));

        // The filter: a part of the class name and yesterday on the calendar.
        TextView filter = (TextView) ((ViewGroup) list.getParent()).getChildAt(0);
        assertEquals("筛选", filter.getText().toString());
        filter.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Waits for attachment so views in the popup can be found and their listeners run.
        assertTrue(AppRun.until(() -> popup.getContentView().isAttachedToWindow()));
        ((EditText) popup.getContentView().findViewById(R.id.edt_search)).setText("取药");
        CalendarView calendar = popup.getContentView().findViewById(R.id.calendar_view);
        // The listener is taken from the CalendarView's private delegate and called directly to
        // reproduce a user's day pick; Calendar's months count from 0, as onSelectedDayChange
        // takes them.
        CalendarView.OnDateChangeListener picked = ReflectionHelpers.getField(
                ReflectionHelpers.getField(calendar, "mDelegate"), "mOnDateChangeListener");
        picked.onSelectedDayChange(calendar, yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH),
                yesterday.get(Calendar.DAY_OF_MONTH));
        popup.getContentView().findViewById(R.id.btn_confirm).performClick();
        // Confirm closes the popup before the filtered request returns.
        assertFalse(popup.isShowing());
        // The wait gives the filtered load time; the next line asserts the same condition and
        // reports the actual ids.
        AppRun.until(() -> ids(adapter).equals(Collections.singletonList("1001")));
        assertEquals(Collections.singletonList("1001"), ids(adapter));
        assertTrue(AppRun.shown(screen).contains("取药"));
    }
}
