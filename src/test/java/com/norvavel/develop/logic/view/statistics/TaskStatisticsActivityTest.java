/*
 * Checks that the creator's statistics screen shows the same counts the server computes for the
 * day, week and month periods. First the server's numbers are fixed: a porter account accepts and
 * completes task 1002 through AppRun.call, and the backend moves its launch to the first of the
 * month. The test reads the server's taskStatistical answer directly. It then opens the screen
 * from the home page, taps each period button and waits until the shown texts and the
 * CircleProgress value match that period's dataMap.
 */
package com.norvavel.develop.logic.view.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norvavel.develop.AppRun;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.widget.CircleProgress;
import com.norvavel.develop.logic.view.homepage.CreateTaskHomepageFragment;
import com.norvavel.develop.logic.view.homepage.MainActivity;

import backend.TransportBackend;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The creator's statistics, opened from the home page's title, against what the server counts. */
@RunWith(RobolectricTestRunner.class)
public class TaskStatisticsActivityTest {
    private TransportBackend backend;

    @Before
    public void setUp() {
        backend = AppRun.backend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Whether the screen shows the server's task count, done count and done rate (the ring) of one period. */
    private static boolean shows(TaskStatisticsActivity screen, JsonObject period) {
        // dataMap is read by position: entry 0 is the task count, 1 the done count and 2 the rate,
        // the order the asserted month answer shows.
        JsonArray values = period.getAsJsonArray("dataMap");
        String shown = AppRun.shown(screen);
        // The ring's private mValue is read by reflection because the rate is drawn as a ring, not
        // shown as text.
        int rate = ReflectionHelpers.getField(ring(screen.getWindow().getDecorView()), "mValue");
        return shown.contains("[任务数：" + values.get(0).getAsJsonObject().get("value").getAsInt() + "]")
                && shown.contains("[完成数：" + values.get(1).getAsJsonObject().get("value").getAsInt() + "]")
                && rate == values.get(2).getAsJsonObject().get("value").getAsInt();
    }

    /**
     * Depth-first search of the view tree for the first CircleProgress; it returns null if there
     * is none, and then the reflective read in shows fails.
     */
    private static CircleProgress ring(View view) {
        if (view instanceof CircleProgress) {
            return (CircleProgress) view;
        }
        // The instanceof test in the loop condition ends the loop at once for a view that is not a
        // group.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CircleProgress found = ring(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void statisticsShowTheServersDayWeekAndMonthCounts() {
        // Task 1002 is taken and done by its porter, and was launched at the start of this month.
        assertEquals(200, AppRun.call("13800000003", "robOrAcceptTask", "{\"taskId\":\"1002\",\"status\":\"4\"}")
                .get("code").getAsInt());
        assertEquals(200, AppRun.call("13800000003", "completeTask", "{\"taskId\":\"1002\"}").get("code").getAsInt());
        Calendar month = Calendar.getInstance();
        // Midnight on day 1 of the current month, so 1002 falls in this month's period; the
        // milliseconds from getInstance are left unchanged.
        month.set(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1, 0, 0, 0);
        backend.launchedAt("1002", month.getTimeInMillis());
        JsonArray server = AppRun.call("13800000002", "taskStatistical", "{}").getAsJsonArray("data");
        // Month: 2 tasks, 1 done, and a rate of 50, which is 1 of 2 as a percent; this fixes the
        // data the screen must show.
        assertEquals("[{\"name\":\"任务数\",\"value\":2},{\"name\":\"完成数\",\"value\":1},{\"name\":\"完成率\",\"value\":50}]",
                server.get(2).getAsJsonObject().getAsJsonArray("dataMap").toString());

        MainActivity main = AppRun.login("13800000002", "123456");
        CreateTaskHomepageFragment home = AppRun.page(main, CreateTaskHomepageFragment.class);
        // The home page's left title icon opens the statistics screen.
        home.getView().findViewById(R.id.iv_left).performClick();
        TaskStatisticsActivity screen = AppRun.next();
        // The screen opens on the day period, index 0 of the server's array.
        assertTrue(AppRun.until(() -> shows(screen, server.get(0).getAsJsonObject())));
        screen.findViewById(R.id.rb_week_statistics).performClick();
        assertTrue(AppRun.until(() -> shows(screen, server.get(1).getAsJsonObject())));
        screen.findViewById(R.id.rb_month_statistics).performClick();
        assertTrue(AppRun.until(() -> shows(screen, server.get(2).getAsJsonObject())));
        // Going back to day checks that the screen switches periods in both directions, not only
        // forward.
        screen.findViewById(R.id.rb_day_statistics).performClick();
        assertTrue(AppRun.until(() -> shows(screen, server.get(0).getAsJsonObject())));
    }
}
