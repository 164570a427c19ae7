/*
 * Drives the creator's home page in Robolectric and checks the task list's adapter through its
 * bound rows, using a fresh local TransportBackend for each test. Each test logs in, finds the
 * rv_task RecyclerView and waits with AppRun.until until the backend's tasks are bound and the
 * fragment's private refreshing flag clears, so a tap is not lost to a reload. row maps a task id
 * to its bound row by scrolling and idling the main looper. rows names the layout at every adapter
 * position. Backend state is read directly to confirm each server-side effect.
 */
package com.norvavel.develop.logic.view.homepage.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.norvavel.develop.AppRun;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.databinding.ItemHomepageHeadViewBinding;
import com.norvavel.develop.logic.databinding.ItemHomepageTaskBinding;
import com.norvavel.develop.logic.view.homepage.CreateTaskHomepageFragment;
import com.norvavel.develop.logic.view.homepage.MainActivity;
import com.norvavel.develop.transport.data.pojo.task.TaskItem;

import backend.TransportBackend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The creator's task rows on the home page: urging and cancelling a task. */
@RunWith(RobolectricTestRunner.class)
public class TaskAdapterTest {
    /**
     * Started anew before every test and stopped after it, so each test sees the same seeded
     * tasks.
     */
    private TransportBackend backend;

    @Before
    public void setUp() {
        backend = AppRun.backend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The row of the home list bound to this task, scrolled into view, or null while the list does not hold it. */
    private static ItemHomepageTaskBinding row(RecyclerView list, String taskId) {
        // A copy: the list may reload while it is scrolled.
        List<TaskItem> tasks = new ArrayList<>(((TaskAdapter) list.getAdapter()).getDataList());
        // Matches the id in the copied list, then looks for the visible child whose binding holds
        // that same TaskItem instance; the check is by identity, so a list reloaded with fresh
        // objects gives null until the next call.
        for (int i = 0; i < tasks.size(); i++) {
            if (taskId.equals(tasks.get(i).getTaskId())) {
                // Position 0 is the head with the common task types.
                list.scrollToPosition(i + 1);
                // Idling the main looper lets the scroll lay out its children before they are
                // read; without it the target row may not yet be among them.
                shadowOf(Looper.getMainLooper()).idle();
                for (int j = 0; j < list.getChildCount(); j++) {
                    ViewDataBinding row = DataBindingUtil.getBinding(list.getChildAt(j));
                    // Other children may be the head or rows of other tasks, so both the binding
                    // type and the task are checked.
                    if (row instanceof ItemHomepageTaskBinding && ((ItemHomepageTaskBinding) row).getTask() == tasks.get(i)) {
                        return (ItemHomepageTaskBinding) row;
                    }
                }
            }
        }
        // Also returned when the task is in the data but its row is not among the laid-out
        // children.
        return null;
    }

    @Test
    public void creatorUrgesAndCancelsTasksFromTheHomeList() {
        MainActivity main = AppRun.login("13800000002", "123456");
        CreateTaskHomepageFragment home = AppRun.page(main, CreateTaskHomepageFragment.class);
        RecyclerView list = home.getView().findViewById(R.id.rv_task);
        // Both seeded tasks, 1001 and 1002, must be bound before any tap.
        assertTrue(AppRun.until(() -> row(list, "1001") != null && row(list, "1002") != null));
        // Waits out the first refresh, so the reload observed later is the one that urging causes.
        assertTrue(AppRun.until(() -> !(Boolean) ReflectionHelpers.getField(home, "refreshing")));

        // Urging goes out at once; the list reloads and shows the count.
        row(list, "1002").btnUrge.performClick();
        // Read back from the server: one click must bring urgeNum to exactly 1.
        assertTrue(AppRun.until(() -> backend.task("1002").get("urgeNum").getAsInt() == 1));
        assertTrue(AppRun.until(() -> AppRun.shown(main).contains("[已催单1次]")));
        // The toast is passed as the failure message, so a wrong toast shows its own text.
        assertTrue(AppRun.toast(), AppRun.toast().contains("操作成功"));

        // Cancelling asks first; the cancelled task leaves the list.
        row(list, "1001").btnCancel.performClick();
        // The click only opens a confirmation dialog; the status read next is still 1, which shows
        // nothing was sent before the positive button.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(1, backend.task("1001").get("status").getAsInt());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // 10 is the status the backend stores once the cancel is handled.
        assertTrue(AppRun.until(() -> backend.task("1001").get("status").getAsInt() == 10));
        assertTrue(AppRun.until(() -> row(list, "1001") == null && row(list, "1002") != null));
        // Only 1002 is left in the adapter's data.
        assertEquals(1, ((TaskAdapter) list.getAdapter()).getDataList().size());
    }

    /** What the list lays out at each position: the head, a task's id or the empty view. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Scrolls to each position in turn because findViewHolderForAdapterPosition returns only
        // holders that are laid out; a missing holder would throw here.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            ViewDataBinding row = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(i).itemView);
            // Any binding that is neither head nor task is recorded as empty, so the empty view
            // and any other layout look alike.
            rows.add(row instanceof ItemHomepageHeadViewBinding ? "head"
                    : row instanceof ItemHomepageTaskBinding ? ((ItemHomepageTaskBinding) row).getTask().getTaskId() : "empty");
        }
        return rows;
    }

    @Test
    public void rowsAddedToTheHomeListTakeTheirPlacesAfterTheHeadAndTheEmptyView() {
        MainActivity main = AppRun.login("13800000002", "123456");
        CreateTaskHomepageFragment home = AppRun.page(main, CreateTaskHomepageFragment.class);
        RecyclerView list = home.getView().findViewById(R.id.rv_task);
        TaskAdapter adapter = (TaskAdapter) list.getAdapter();
        // Waits for both tasks and for the refresh to end, so a reload cannot overwrite the data
        // set below.
        assertTrue(AppRun.until(() -> adapter.getDataList().size() == 2
                && !(Boolean) ReflectionHelpers.getField(home, "refreshing")));
        // Copied before setData(null) clears the adapter's list.
        List<TaskItem> tasks = new ArrayList<>(adapter.getDataList());
        adapter.setData(null);
        // With no data the adapter lays out two positions: the head and one empty view.
        assertEquals(Arrays.asList("head", "empty"), rows(list));
        adapter.addData(tasks.get(0));
        // The first add replaces the empty view instead of following it.
        assertEquals(Arrays.asList("head", "1002"), rows(list));
        adapter.addData(tasks.get(1));
        // Later adds go after earlier tasks, in the order they were added.
        assertEquals(Arrays.asList("head", "1002", "1001"), rows(list));
        // The head set again: the list still holds it once.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Setting the same head view again must not add a second head position.
        adapter.setHeaderView(list.getChildAt(0));
        assertEquals(Arrays.asList("head", "1002", "1001"), rows(list));
    }
}
