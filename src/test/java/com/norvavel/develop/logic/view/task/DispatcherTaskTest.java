/*
 * Covers the dispatcher's task flows in Robolectric against a fresh local backend: it logs in as
 * the role-1 account and drives the screens through AppRun. Screens started for a result are
 * finished and their result handed back by result; chooseType uses that to set a type on a create
 * screen. home logs in, waits for the dispatch page's first load and then selects a tab. Each test
 * then checks the backend's stored task: status, executor, class and seats. The last tests stop
 * the backend midway to check that screens recover from failed requests.
 */
package com.norvavel.develop.logic.view.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norvavel.develop.AppRun;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.view.homepage.DispatchHomepageFragment;
import com.norvavel.develop.logic.view.homepage.MainActivity;

import backend.TransportBackend;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The dispatcher's task screens (role 1): create with dispatch, dispatch, complete, voice tasks, task detail. */
@RunWith(RobolectricTestRunner.class)
public class DispatcherTaskTest {
    private TransportBackend backend;

    @Before
    public void setUp() {
        backend = AppRun.backend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Hands the result of a screen started for a result back to the screen that started it, as Android does. */
    private static void result(Activity from, Activity to) {
        // A screen still open has no result to give; this assert catches a tap that did not finish
        // it.
        assertTrue(from.isFinishing());
        // from's starting intent identifies the request for receiveResult.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    private static void chooseType(CreateTaskActivity create, String name) {
        // Create must be in front; the picker this opens is the next started activity.
        create.findViewById(R.id.tip_task_type).performClick();
        TaskTypeActivity types = AppRun.next();
        AppRun.click(types, name);
        result(types, create);
    }

    private static MainActivity home(int tab) {
        MainActivity main = AppRun.login("13800000001", "123456");
        // The page drops a tab's request while the first tab's list still loads: a person taps once it is shown.
        Object page = AppRun.page(main, DispatchHomepageFragment.class);
        // The wait's result is not checked: a page that never finishes refreshing still goes on to
        // the tab.
        AppRun.until(() -> !(Boolean) ReflectionHelpers.getField(page, "refreshing"));
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        return main;
    }

    private JsonObject task(String id) {
        return backend.task(id);
    }

    @Test
    public void dispatcherCreatesTasksForAChosenPorterOrOpenToAll() {
        MainActivity main = home(0);
        main.findViewById(R.id.btn_create_task).performClick();
        CreateTaskActivity create = AppRun.next();
        chooseType(create, "取药");
        AppRun.click(create, "外科病房");
        // Choosing dispatch opens the porter picker at once.
        create.findViewById(R.id.rb_dispatch).performClick();
        DispatchActivity dispatch = AppRun.next();
        AppRun.click(dispatch, "赵运送");
        dispatch.findViewById(R.id.btn_confirm).performClick();
        // The chosen porter comes back to create and is shown there.
        result(dispatch, create);
        assertTrue(AppRun.shown(create).contains("[赵运送]"));
        create.findViewById(R.id.btn_commit).performClick();
        // Waits for both the stored task and the closed screen.
        assertTrue(AppRun.until(() -> backend.tasks().size() == 3 && create.isFinishing()));
        assertEquals("取药", task("1003").get("className").getAsString());
        assertEquals("门诊药房", task("1003").getAsJsonArray("startSeats").get(0).getAsJsonObject().get("seatName").getAsString());
        assertEquals("外科病房", task("1003").getAsJsonObject("endSeat").get("seatName").getAsString());
        // A task created with a porter is stored with status 3 and that executor.
        assertEquals(3, task("1003").get("status").getAsInt());
        assertEquals("赵运送", task("1003").get("executorName").getAsString());

        main.findViewById(R.id.btn_create_task).performClick();
        CreateTaskActivity vie = AppRun.next();
        chooseType(vie, "取药");
        AppRun.click(vie, "儿科病房");
        // Vie mode sends no executor, so the task is stored with status 1 and an empty executor
        // name.
        vie.findViewById(R.id.rb_set_vie).performClick();
        vie.findViewById(R.id.btn_commit).performClick();
        assertTrue(AppRun.until(() -> backend.tasks().size() == 4));
        assertEquals(1, task("1004").get("status").getAsInt());
        assertEquals("", task("1004").get("executorName").getAsString());
    }

    @Test
    public void dispatcherDispatchesChangesDispatchAndSetsVie() {
        // From the list: 1001 (published) to one porter.
        MainActivity main = home(0);
        // The first 指派 button on the list belongs to 1001.
        AppRun.click(main, "指派");
        DispatchActivity dispatch = AppRun.next();
        AppRun.click(dispatch, "陈运送");
        dispatch.findViewById(R.id.btn_confirm).performClick();
        assertTrue(AppRun.until(() -> dispatch.isFinishing()));
        assertEquals(3, task("1001").get("status").getAsInt());
        assertEquals("陈运送", task("1001").get("executorName").getAsString());

        // From the detail: 1002 (dispatched to 张运送) to another.
        TaskDetailActivity.start(main, "1002");
        TaskDetailActivity detail = AppRun.next();
        AppRun.click(detail, "改派");
        DispatchActivity change = AppRun.next();
        AppRun.click(change, "赵运送");
        // When the executor is changed, the screen names the current one.
        assertTrue(AppRun.shown(change).contains("[改派] [当前执行人：] [张运送]"));
        change.findViewById(R.id.btn_confirm).performClick();
        assertTrue(AppRun.until(() -> change.isFinishing()));
        assertEquals(3, task("1002").get("status").getAsInt());
        assertEquals("赵运送", task("1002").get("executorName").getAsString());

        // 1001 timed out: open to all through select-all (the root organisation).
        backend.overtimeAt("1001", System.currentTimeMillis() - 60000);
        TaskDetailActivity.start(main, "1001");
        TaskDetailActivity timedOut = AppRun.next();
        AppRun.click(timedOut, "设为抢单");
        DispatchActivity vie = AppRun.next();
        // Waits for the porter list, since 全选 before it loads would pick nothing.
        AppRun.until(() -> AppRun.shown(vie).contains("陈运送"));
        AppRun.click(vie, "全选");
        vie.findViewById(R.id.btn_confirm).performClick();
        // On failure the message is the latest toast.
        assertTrue(AppRun.toast(), AppRun.until(() -> vie.isFinishing()));
        assertEquals(1, task("1001").get("status").getAsInt());
        assertEquals("", task("1001").get("executorName").getAsString());
    }

    @Test
    public void dispatcherCompletesTasksFromListAndDetail() {
        // Tab 2 lists 1002, whose 完成 is the first one on that list.
        MainActivity main = home(2);
        AppRun.click(main, "完成");
        // 7 is the status after completion, from the list and from the detail alike.
        assertTrue(AppRun.until(() -> task("1002").get("status").getAsInt() == 7));
        assertTrue(AppRun.until(() -> AppRun.shown(main).contains("[RW1002送检标本] [已完成]")));

        // A direct transfer gives 1001 an executor, so its detail offers 完成任务.
        assertEquals(200, AppRun.call("13800000001", "transferTask", "{\"taskId\":\"1001\",\"userId\":\"u4\"}")
                .get("code").getAsInt());
        TaskDetailActivity.start(main, "1001");
        TaskDetailActivity detail = AppRun.next();
        AppRun.click(detail, "完成任务");
        assertTrue(AppRun.until(() -> task("1001").get("status").getAsInt() == 7));
        // The end time line appears once the detail reloads.
        assertTrue(AppRun.until(() -> AppRun.shown(detail).contains("执行结束时间：")));
    }

    @Test
    public void dispatcherCompletesAVoiceTask() throws Exception {
        // A creator's voice task (status 2): the recording uploaded as the app's OSS client does, then addVoiceTask.
        HttpURLConnection put = (HttpURLConnection) new URL(backend.baseUrl().replace("/base/", "/transport/voice/v1.wav"))
                .openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            // 64 zero bytes serve, as the player is stubbed below.
            out.write(new byte[64]);
        }
        assertEquals(200, put.getResponseCode());
        String voiceUrl = backend.baseUrl().replace("/base/", "/voice/v1.wav");
        assertEquals(200, AppRun.call("13800000002", "addVoiceTask", "{\"voiceUrl\":\"" + voiceUrl + "\"}")
                .get("code").getAsInt());
        // Every source reports a length of 3000 ms and no preparation delay, which the list shows
        // as 3秒.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));

        MainActivity main = home(0);
        // The new voice task gets id 1003 and is listed with its length.
        assertTrue(AppRun.until(() -> AppRun.shown(main).contains("[RW1003] [语音发起]")
                && AppRun.shown(main).contains("[3秒]")));
        AppRun.click(main, "完善信息");
        CreateTaskActivity create = AppRun.next();
        AppRun.click(create, "播放语音");
        // The playing state shows at once, since the shadow player needs no real audio.
        assertTrue(AppRun.shown(create).contains("[播放中…]"));
        chooseType(create, "取药");
        AppRun.click(create, "门诊药房");
        AppRun.click(create, "外科病房");
        create.findViewById(R.id.btn_commit).performClick();
        // Completing the voice task's details moves it to status 1 with the chosen type and seats.
        assertTrue(AppRun.until(() -> create.isFinishing()));
        assertTrue(AppRun.toast().contains("任务信息已完善"));
        assertEquals(1, task("1003").get("status").getAsInt());
        assertEquals("取药", task("1003").get("className").getAsString());
        assertEquals("门诊药房", task("1003").getAsJsonArray("startSeats").get(0).getAsJsonObject().get("seatName").getAsString());
        assertEquals("外科病房", task("1003").getAsJsonObject("endSeat").get("seatName").getAsString());
    }

    @Test
    public void dispatcherDetailShowsTheButtonsOfItsStatusAndCountsDown() {
        MainActivity main = home(0);
        TaskDetailActivity.start(main, "1001");
        TaskDetailActivity published = AppRun.next();
        assertTrue(AppRun.until(() -> AppRun.shown(published).contains("[指派]")));
        // A published task has no 改派 button.
        assertFalse(AppRun.shown(published).contains("[改派]"));
        // 1001's time limit is 40 minutes from launch: 39 minutes and some seconds are left.
        assertEquals("39", ((TextView) published.findViewById(R.id.tv_minute)).getText().toString());
        // Not timed out, so the timeout label stays hidden.
        assertEquals(View.GONE, published.findViewById(R.id.tv_timeout).getVisibility());

        TaskDetailActivity.start(main, "1002");
        TaskDetailActivity dispatched = AppRun.next();
        // A dispatched task offers change and complete but not dispatch.
        assertTrue(AppRun.until(() -> AppRun.shown(dispatched).contains("[改派]")));
        assertTrue(AppRun.shown(dispatched).contains("[完成任务]"));
        assertFalse(AppRun.shown(dispatched).contains("[指派]"));
    }

    @Test
    public void dispatchScreenWithoutItsPorterListKeepsOpenOnConfirm() {
        MainActivity main = home(0);
        AppRun.click(main, "指派");
        // The backend stops before the dispatch screen is created, so its porter list request
        // fails.
        backend.stop();
        // Cleared so only a toast from the failed load is awaited.
        ShadowToast.reset();
        DispatchActivity dispatch = AppRun.next();
        assertTrue(AppRun.until(() -> AppRun.toast() != null));
        dispatch.findViewById(R.id.btn_confirm).performClick();
        // Confirming with no porter list leaves the screen open.
        assertFalse(dispatch.isFinishing());
    }

    @Test
    public void dispatchForANewTaskRefusesEveryoneAsItsPorter() {
        MainActivity main = home(0);
        main.findViewById(R.id.btn_create_task).performClick();
        CreateTaskActivity create = AppRun.next();
        // No type or seats are chosen; the dispatch screen opens regardless.
        create.findViewById(R.id.rb_dispatch).performClick();
        DispatchActivity dispatch = AppRun.next();
        AppRun.until(() -> AppRun.shown(dispatch).contains("陈运送"));
        // Select-all picks the root organisation and no porter.
        AppRun.click(dispatch, "全选");
        dispatch.findViewById(R.id.btn_confirm).performClick();
        // The refusal comes as a toast and the screen stays open.
        assertTrue(AppRun.until(() -> String.valueOf(AppRun.toast()).contains("只能选择一位执行人")));
        assertFalse(dispatch.isFinishing());
    }

    @Test
    public void completeScreenIsFreedWhenItsSeatsFailToLoad() throws InterruptedException {
        MainActivity main = home(0);
        // A task that has a type already: its seats are asked for once it has come.
        CreateTaskActivity.startComplete(main, "1001", "");
        Intent started;
        // Skips started intents that have no component until the create screen's intent comes.
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (started.getComponent() == null);
        // The task comes to the screen through this queue, and waits there while the network drops.
        AtomicBoolean answered = new AtomicBoolean();
        Handler queue = new Handler(Looper.getMainLooper());
        // Every main-thread Rx delivery sets the flag and is posted to the main looper instead of
        // running, so the task's answer waits in the queue until the looper idles.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.from(r -> {
            answered.set(true);
            queue.post(r);
        }));
        CreateTaskActivity complete;
        try {
            // Only create runs under the replaced scheduler; the reset in finally keeps it from
            // any later code.
            complete = Robolectric.buildActivity(CreateTaskActivity.class, started).create().get();
        } finally {
            RxAndroidPlugins.reset();
        }
        // Polls the real clock for up to 20 s until the first delivery reaches the queue; the flag
        // is set on whichever thread delivers.
        for (long end = System.currentTimeMillis() + 20000; !answered.get() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        // Stopping now makes the seat request fail once the queued task is handled.
        backend.stop();
        // The progress dialog is read by reflection; it must close once the seat load fails.
        Dialog progress = ReflectionHelpers.getField(complete, "mProgressBar");
        assertTrue(AppRun.until(() -> !progress.isShowing()));
    }
}
