/*
 * Exercises the creator's home fragment: the first load of quick task types and tasks, pull to
 * refresh, paging at the end of the list, and a refresh against a stopped server. It also covers
 * recording, playing back and publishing a voice task. Extra tasks are added through AppRun.call,
 * so the list holds more than one page. The refresh callback is read by reflection and invoked
 * directly. The microphone and media player are Robolectric shadows whose timing and durations
 * follow the bytes written, so recording length depends on real elapsed time.
 */
package com.norvavel.develop.logic.view.homepage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.PathUtils;
import com.google.gson.JsonObject;
import com.norvavel.develop.AppRun;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.widget.recyclerviewhelper.LoadRecyclerView;
import com.norvavel.develop.logic.view.homepage.adapter.TaskAdapter;

import backend.TransportBackend;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The creator's home page (role 2) through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class CreatorHomeTest {
    private TransportBackend backend;

    @Before
    public void setUp() {
        backend = AppRun.backend();
        // Audio permission is granted up front, so pressing the voice button starts recording
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static CreateTaskHomepageFragment home(MainActivity main) {
        return AppRun.page(main, CreateTaskHomepageFragment.class);
    }

    /**
     * Collects the text of every TextView under v, depth first, each followed by a space. Other
     * leaf views add nothing, so a row's or a dialog's words can be matched with contains.
     */
    private static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) {
            b.append(((TextView) v).getText()).append(' ');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    @Test
    public void creatorHomeLoadsTypesAndTasksRefreshesAndPages() throws Exception {
        MainActivity main = AppRun.login("13800000002", "123456");
        CreateTaskHomepageFragment home = home(main);
        LoadRecyclerView list = home.getView().findViewById(R.id.rv_task);
        TaskAdapter adapter = (TaskAdapter) list.getAdapter();
        // The quick types (sorted by the server) and the two seeded tasks load when the page is first shown.
        assertTrue(AppRun.until(() -> adapter.getDataList().size() == 2
                && AppRun.shown(main).contains("[送检标本] [取药] [病人陪检]")));
        assertTrue(AppRun.shown(main).contains("RW1002送检标本"));

        // The 21 added tasks plus the 2 seeded ones make 23, more than the 20 rows one refresh
        // loads, so the next-page load can be checked.
        for (int i = 0; i < 21; i++) {
            assertEquals(200, AppRun.call("13800000002", "addTask", "{\"taskClassId\":\"c2\",\"taskSeatList\":["
                    + "{\"seatId\":\"s101\",\"status\":\"1\"},{\"seatId\":\"s203\",\"status\":\"2\"}]}")
                    .get("code").getAsInt());
        }
        // Pull to refresh (the listener the page set on its SwipeRefreshLayout). A pull while a page is still
        // loading is dropped by the page, so then the pull is made again, as a person would.
        SwipeRefreshLayout refresh = home.getView().findViewById(R.id.sw_refresh);
        // mListener is private in SwipeRefreshLayout. Reading it gives the exact callback a real
        // pull would fire.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener pull = (SwipeRefreshLayout.OnRefreshListener) listener.get(refresh);
        assertTrue(AppRun.until(() -> {
            // Pulls again only while no load is running and the 20-row first page is not yet
            // shown. A pull made during a load is dropped, so this repeats until one takes effect.
            if (!refresh.isRefreshing() && adapter.getDataList().size() != 20) {
                pull.onRefresh();
            }
            return adapter.getDataList().size() == 20 && !refresh.isRefreshing();
        }));
        // The seed holds 1001 and 1002, so the 21 additions are 1003 to 1023. The newest, 1023,
        // heads the list.
        assertEquals("1023", adapter.getDataList().get(0).getTaskId());

        // The next page is asked for 500 ms after the last row comes into view; the oldest task ends the list.
        list.scrollToPosition(adapter.getItemCount() - 1);
        // 600 ms covers the 500 ms delay before the next page is requested.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The 20 rows of the first page plus the remaining 3 tasks give 23.
        assertTrue(AppRun.until(() -> adapter.getDataList().size() == 23));
        list.scrollToPosition(adapter.getItemCount() - 1);
        // Scrolls again and waits for that row to be laid out, so the text of the oldest task,
        // 1001, can be read.
        assertTrue(AppRun.until(() -> list.findViewHolderForAdapterPosition(23) != null));
        assertTrue(texts(list.findViewHolderForAdapterPosition(23).itemView).contains("RW1001取药"));

        // A refresh that fails (the server is gone) ends the spinner.
        backend.stop();
        pull.onRefresh();
        // Even a failed refresh stops the spinner.
        assertTrue(AppRun.until(() -> !refresh.isRefreshing()));
    }

    /** Presses the voice button, records until the microphone has given this many bytes, releases. */
    private static void record(View button, int bytes) {
        File dir = new File(PathUtils.getExternalAppCachePath());
        // Remembers the files already in the cache folder, so only the .pcm file this recording
        // creates is watched.
        List<String> before = new ArrayList<>();
        String[] old = dir.list();
        if (old != null) {
            before.addAll(Arrays.asList(old));
        }
        long now = SystemClock.uptimeMillis();
        // The press and the release share one down time, so they form one gesture.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(AppRun.until(() -> {
            File[] pcm = dir.listFiles((d, name) -> name.endsWith(".pcm") && !before.contains(name));
            // Waits until exactly one new .pcm file holds at least the given bytes. At 32 bytes a
            // millisecond, 48000 bytes is 1.5 s of audio.
            return pcm != null && pcm.length == 1 && pcm[0].length() >= bytes;
        }));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 1500, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void creatorPublishesAVoiceTaskAndShortClipsAreRefused() throws Exception {
        // Reports external storage as mounted, so the app can write recordings to its external
        // cache path.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The microphone gives silence in real time (16 kHz, 16 bit mono: 32 bytes a millisecond);
        // the player knows a file's length from its size.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                try {
                    // Sleeps one millisecond per 32 bytes, so reads arrive at the real recording
                    // rate; for example, a 3200-byte read takes 100 ms.
                    Thread.sleep(sizeInBytes / 32);
                } catch (InterruptedException e) {
                    // An interrupted read returns no bytes instead of failing.
                    return 0;
                }
                return sizeInBytes;
            }
        });
        // DataSource keeps the played path in a private field; reading it lets the duration be
        // worked out from the file.
        Field path = DataSource.class.getDeclaredField("dataSource");
        path.setAccessible(true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            try {
                long length = new File((String) path.get(source)).length();
                // Duration in ms is (size − 44-byte header) / 32. For example, a 48044-byte file
                // gives 1500 ms.
                return new ShadowMediaPlayer.MediaInfo((int) ((length - 44) / 32), 0);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Keeps every created player's shadow, so the test can count how many started.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

        MainActivity main = AppRun.login("13800000002", "123456");
        CreateTaskHomepageFragment home = home(main);
        View button = home.getView().findViewById(R.id.ib_voice_input);

        // Released as soon as the recording starts: too short.
        record(button, 0);
        assertTrue(AppRun.until(() -> String.valueOf(AppRun.toast()).contains("录音时间太短")));
        assertEquals(2, backend.tasks().size());

        record(button, 48000);
        DialogFragment[] tip = new DialogFragment[1];
        // The one-element array lets the lambda hand the found dialog fragment back to the test.
        assertTrue(AppRun.until(() -> (tip[0] = (DialogFragment) home.getChildFragmentManager()
                .findFragmentByTag("voice_play")) != null && tip[0].getDialog() != null && tip[0].getDialog().isShowing()));
        View dialog = tip[0].getDialog().getWindow().getDecorView();
        assertTrue(texts(dialog), texts(dialog).contains("确认发布语音任务？"));
        // The clip plays back on a tap.
        ((View) dialog.findViewById(R.id.iv_voice_icon).getParent()).performClick();
        // Exactly one player is in the started state, so the tap began playback once.
        assertEquals(1, players.stream().filter(p -> p.getState() == ShadowMediaPlayer.State.STARTED).count());

        dialog.findViewById(R.id.btn_confirm).performClick();
        assertTrue(AppRun.until(() -> backend.tasks().size() == 3));
        JsonObject task = backend.task("1003");
        // The new task follows the seed's 1001 and 1002, so its id is 1003; it is stored with
        // status 2.
        assertEquals(2, task.get("status").getAsInt());
        String url = task.get("voiceUrl").getAsString();
        // The storage key is the URL from "voice/" on. For example, a URL ending in /voice/a.wav
        // gives the key voice/a.wav.
        String key = url.substring(url.indexOf("/voice/") + 1);
        // The local WAV file is named by the URL's last path segment, so the uploaded bytes can be
        // compared with it byte for byte.
        File wav = new File(PathUtils.getExternalAppCachePath(), url.substring(url.lastIndexOf('/') + 1));
        assertArrayEquals(Files.readAllBytes(wav.toPath()), backend.file(key));
        assertTrue(AppRun.until(() -> String.valueOf(AppRun.toast()).contains("创建成功")));
        TaskAdapter adapter = (TaskAdapter) ((LoadRecyclerView) home.getView().findViewById(R.id.rv_task)).getAdapter();
        // After creation the list reloads with the new task first, carrying the same voice URL.
        assertTrue(AppRun.until(() -> adapter.getDataList().size() == 3
                && url.equals(adapter.getDataList().get(0).getVoiceUrl())));
    }
}
