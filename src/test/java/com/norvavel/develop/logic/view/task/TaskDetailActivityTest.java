/*
 * Builds a cold urgent task through the API, adds a picture, dispatches it three times and has the
 * last porter accept it. The test then opens that task from the creator's home list and checks the
 * detail screen's tags, seats, full timeline and picture viewer. backend is started before each
 * test and stopped after it, and the timeline times come from its stored log.
 */
package com.norvavel.develop.logic.view.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.norvavel.develop.AppRun;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.databinding.ItemHomepageTaskBinding;
import com.norvavel.develop.logic.view.homepage.CreateTaskHomepageFragment;
import com.norvavel.develop.logic.view.homepage.MainActivity;

import backend.TransportBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** On a 1080x1920 phone, a creator opens an accepted task of the home list: its tags, seats, whole timeline and pictures. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TaskDetailActivityTest {
    /**
     * Its task log supplies the exact record times the timeline must show.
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

    @Test
    public void creatorSeesTagsSeatsTimelineAndOpensAPicture() {
        // An urgent blood task (class c3 scans codes), kept cold, with a picture.
        String taskId = AppRun.call("13800000002", "addTask", "{\"taskClassId\":\"c3\",\"cold_storage\":\"2\","
                + "\"remarks\":\"带冰袋\",\"taskSeatList\":[{\"seatId\":\"s301\",\"status\":\"1\"},"
                + "{\"seatId\":\"s201\",\"status\":\"2\"}]}").getAsJsonObject("data").get("taskId").getAsString();
        // The picture URL sits under the server root, next to the base path, which is the form the
        // picture call expects.
        String picture = backend.baseUrl().replace("/base/", "/image/blood.png");
        assertEquals(200, AppRun.call("13800000002", "addOrUpdateTaskPic", "{\"taskId\":\"" + taskId
                + "\",\"picUrls\":[\"" + picture + "\"]}").get("code").getAsInt());
        // Dispatched three times, the last porter accepts it: seven lines of timeline.
        for (String porter : new String[] {"u4", "u5", "u3"}) {
            // Each transfer adds a dispatch line to the log, and the last one goes to u3, who then
            // accepts.
            assertEquals(200, AppRun.call("13800000001", "transferTask", "{\"taskId\":\"" + taskId
                    + "\",\"userId\":\"" + porter + "\"}").get("code").getAsInt());
        }
        // This acceptance is the last log entry and makes the task show up as accepted in the
        // creator's list.
        assertEquals(200, AppRun.call("13800000003", "robOrAcceptTask", "{\"taskId\":\"" + taskId
                + "\",\"status\":\"4\"}").get("code").getAsInt());

        MainActivity main = AppRun.login("13800000002", "123456");
        CreateTaskHomepageFragment home = AppRun.page(main, CreateTaskHomepageFragment.class);
        RecyclerView list = home.getView().findViewById(R.id.rv_task);
        View[] item = new View[1];
        // Children are searched by their binding's task id, because the list can hold other tasks
        // and its order is not fixed.
        assertTrue(AppRun.until(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                // The instanceof check keeps the cast from failing on children that are bound to
                // another item layout.
                if (DataBindingUtil.getBinding(list.getChildAt(i)) instanceof ItemHomepageTaskBinding
                        && taskId.equals(((ItemHomepageTaskBinding) DataBindingUtil.getBinding(list.getChildAt(i)))
                        .getTask().getTaskId())) {
                    item[0] = list.getChildAt(i);
                }
            }
            return item[0] != null;
        }));
        item[0].performClick();
        TaskDetailActivity detail = AppRun.next();
        // The description is the last text to load, so once it shows, the rest of the screen can
        // be read.
        assertTrue(AppRun.until(() -> AppRun.shown(detail).contains("任务描述：带冰袋")));

        String shown = AppRun.shown(detail);
        assertTrue(shown, shown.contains("[急] [冷藏] [扫码] [急诊取血]"));
        assertTrue(shown, shown.contains("[起点：] [血库\n]"));
        assertTrue(shown, shown.contains("[终点：] [内科病房]"));
        // Every line is laid out, below what fills most of the screen.
        JsonArray log = backend.task(taskId).getAsJsonArray("taskLog");
        // Five entries: one publish, three dispatches and one accept, which is 1 + 3 + 1.
        assertEquals(5, log.size());
        // The timeline must list all five in log order with their recorded times, followed by the
        // executor.
        assertTrue(shown, shown.contains("[任务描述：带冰袋] [发布时间：" + time(log, 0) + "] [调度时间：" + time(log, 1)
                + "] [调度时间：" + time(log, 2) + "] [调度时间：" + time(log, 3) + "] [接单时间：" + time(log, 4)
                + "] [执行人：张运送]"));

        RecyclerView pictures = detail.findViewById(R.id.rv_image);
        assertEquals(1, pictures.getAdapter().getItemCount());
        pictures.getChildAt(0).performClick();
        PhotoActivity photo = AppRun.next();
        // The viewer gets the exact URL that was stored for the task.
        assertEquals(picture, photo.getIntent().getStringExtra(PhotoActivity.KEY_URL));
        // A tap on the picture closes the viewer.
        photo.findViewById(R.id.photo_view).performClick();
        assertTrue(photo.isFinishing());
    }

    /**
     * Reads the raw record time string of log entry i, the same text the detail screen prints.
     */
    private static String time(JsonArray log, int i) {
        return log.get(i).getAsJsonObject().get("recordTime").getAsString();
    }
}
