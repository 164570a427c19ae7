/*
 * Runs the creator's type picker and create-task screens end to end against the local backend and
 * reads the UI through its visible texts. texts flattens a view tree into bracketed strings and
 * stars selected views; find and tap locate a visible TextView by exact text and click it or its
 * nearest ancestor that has a click listener. The first test picks a type by group and by search,
 * then changes the type through a result round trip. The second builds a task with a room from the
 * picker and checks what the server stored and that the home list reloads.
 */
package com.norvavel.develop.logic.view.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norvavel.develop.AppRun;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.view.homepage.CreateTaskHomepageFragment;
import com.norvavel.develop.logic.view.homepage.MainActivity;
import com.norvavel.develop.logic.view.homepage.adapter.TaskAdapter;

import backend.TransportBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The creator's (role 2) task type choice and task creation through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class CreatorTaskTest {
    private TransportBackend backend;

    @Before
    public void setUp() {
        backend = AppRun.backend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The texts shown under this view, each in brackets; a selected one is marked with a star. */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // Hidden subtrees give nothing, so invisible items never show up in the comparisons.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Each entry ends with a space, which is why the expected strings end with one; empty
            // TextViews add nothing.
            out.append('[').append(((TextView) view).getText()).append(view.isSelected() ? "*] " : "] ");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Taps the view under root showing this text (or its clickable parent), once it is shown. */
    private static void tap(View root, String text) {
        // A one-element array lets the lambda store the view it finds, since a lambda can capture
        // only effectively final locals.
        View[] view = new View[1];
        // On timeout the message lists every visible text under root.
        assertTrue(text + " not in " + texts(root), AppRun.until(() -> (view[0] = find(root, text)) != null));
        // Walks up to the first ancestor with a click listener and stops at the top once the
        // parent is no longer a View.
        while (!view[0].hasOnClickListeners() && view[0].getParent() instanceof View) {
            view[0] = (View) view[0].getParent();
        }
        view[0].performClick();
    }

    /**
     * Depth-first search in which the first match wins and hidden subtrees are skipped;
     * contentEquals works on any CharSequence, including styled text.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View home(MainActivity main) {
        return AppRun.page(main, CreateTaskHomepageFragment.class).getView();
    }

    @Test
    public void creatorChoosesATaskTypeByGroupAndSearch() {
        MainActivity main = AppRun.login("13800000002", "123456");
        tap(home(main), "其他任务");
        TaskTypeActivity types = AppRun.next();
        // The whole list shows each group name followed by its types, in order.
        assertTrue(AppRun.until(() -> AppRun.shown(types).contains(
                "[标本运送] [送检标本] [药品运送] [取药] [血液运送] [急诊取血] [病人运送] [病人陪检]")));

        ((EditText) types.findViewById(R.id.edt_search)).setText("取");
        // After the search text, groups with no matching type drop out, so only the end of the
        // shown text is checked.
        assertTrue(AppRun.until(() -> AppRun.shown(types).endsWith("[药品运送] [取药] [血液运送] [急诊取血] ")));
        tap(types.getWindow().getDecorView(), "急诊取血");
        // A type picked from the home entry finishes the type screen and opens create-task.
        assertTrue(types.isFinishing());
        CreateTaskActivity create = AppRun.next();
        // The type name shows in the title, in the hint and in the type field.
        assertTrue(AppRun.shown(create), AppRun.shown(create).startsWith("[急诊取血] [任务类型（点击选择）] [急诊取血]"));
        // The blood type's one start seat is selected by default.
        assertTrue(AppRun.until(() -> texts(create.findViewById(R.id.rv_start_location)).equals("[血库*] [更多] ")));

        // Asked from create-task, the type is handed back, and the new type's seats replace the old.
        create.findViewById(R.id.tip_task_type).performClick();
        // The request is peeked, not taken; its intent is passed to receiveResult later so the
        // result is matched to this request.
        ShadowActivity.IntentForResult asked = shadowOf(create).peekNextStartedActivityForResult();
        TaskTypeActivity again = AppRun.next();
        tap(again.getWindow().getDecorView(), "病人陪检");
        assertTrue(again.isFinishing());
        // The type screen's result code and intent are delivered to create by hand.
        shadowOf(create).receiveResult(asked.intent, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        assertEquals("病人陪检", ((TextView) create.findViewById(R.id.tv_task_type)).getText().toString());
        // The start seats are replaced, not merged, and none is selected for the new type, while
        // the end seat 放射科 is.
        assertTrue(AppRun.until(() -> texts(create.findViewById(R.id.rv_start_location))
                .equals("[内科病房] [儿科病房] [更多] ")));
        assertEquals("[放射科*] [更多] ", texts(create.findViewById(R.id.rv_end_location)));
    }

    @Test
    public void creatorCreatesATaskWithARoomFromThePicker() {
        MainActivity main = AppRun.login("13800000002", "123456");
        tap(home(main), "取药");
        CreateTaskActivity create = AppRun.next();
        View start = create.findViewById(R.id.rv_start_location);
        View end = create.findViewById(R.id.rv_end_location);
        // The type's seats, its default ones (type 1) chosen.
        assertTrue(AppRun.until(() -> texts(start).equals("[门诊药房*] [更多] ")));
        // No end seat is selected by default.
        assertEquals("[内科病房] [外科病房] [儿科病房] [更多] ", texts(end));

        // No end seat: the server's refusal shows and the screen stays.
        create.findViewById(R.id.btn_commit).performClick();
        assertTrue(AppRun.until(() -> String.valueOf(AppRun.toast()).contains("请选择终点")));
        assertFalse(create.isFinishing());
        // Still 2 tasks: nothing was created.
        assertEquals(2, backend.tasks().size());

        tap(end, "儿科病房");
        assertTrue(AppRun.until(() -> texts(end).equals("[内科病房] [外科病房] [儿科病房*] [更多] ")));
        // "More" opens the area and room picker; the room picked comes first, chosen alone.
        tap(start, "更多");
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(picker.isShowing());
        // The area is picked first, which brings up its rooms.
        tap(picker.getContentView(), "医技楼");
        tap(picker.getContentView(), "血库");
        // The picker closes on the room pick; the room goes before the type's own seats and is the
        // only one selected.
        assertTrue(AppRun.until(() -> !picker.isShowing() && texts(start).equals("[血库*] [门诊药房] [更多] ")));

        ((CompoundButton) create.findViewById(R.id.switch_cold_storage)).setChecked(true);
        ((EditText) create.findViewById(R.id.edt_remark)).setText("轻拿轻放");
        create.findViewById(R.id.btn_commit).performClick();
        assertTrue(AppRun.until(() -> create.isFinishing()));
        assertTrue(String.valueOf(AppRun.toast()).contains("创建成功"));
        // 1003 is the next id after the seeded 1001 and 1002.
        JsonObject task = backend.task("1003");
        assertEquals("取药", task.get("className").getAsString());
        // Only the picked room is sent as a start seat, though 门诊药房 is still listed.
        assertEquals(1, task.getAsJsonArray("startSeats").size());
        // s301 and s203 are the seat ids the backend gives 血库 and 儿科病房.
        assertEquals("s301", task.getAsJsonArray("startSeats").get(0).getAsJsonObject().get("seatId").getAsString());
        assertEquals("s203", task.getAsJsonObject("endSeat").get("seatId").getAsString());
        assertEquals("2", task.get("coldStorage").getAsString());
        assertEquals("轻拿轻放", task.get("remarks").getAsString());
        // The home list reloads and shows it first.
        TaskAdapter list = (TaskAdapter) ((android.support.v7.widget.RecyclerView) home(main)
                .findViewById(R.id.rv_task)).getAdapter();
        // The home list now holds 3 tasks with the new one first.
        assertTrue(AppRun.until(() -> list.getDataList().size() == 3 && "1003".equals(list.getDataList().get(0).getTaskId())));
    }
}
