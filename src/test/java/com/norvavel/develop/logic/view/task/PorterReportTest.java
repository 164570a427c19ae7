/*
 * Drives a porter through the report screens end to end against the backend run by AppRun, and
 * checks what the server ends up holding. Small helpers act as the outside world: one writes a
 * JPEG, one plays the camera app, one draws strokes on the signature pad and one feeds codes to
 * the scanner. Each helper hands the child screen's result back to its caller by hand with
 * receiveResult. setUp must run before any test because it starts the backend and grants the
 * camera permission. tearDown stops that backend after every test.
 */
package com.norvavel.develop.logic.view.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.blankj.utilcode.util.PathUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvavel.develop.AppRun;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.view.bluetoothsetting.QRCodeScanActivity;
import com.norvavel.develop.logic.view.homepage.MainActivity;
import com.norvavel.develop.logic.view.task.adapter.TakePhotoAdapter;
import com.norvavel.develop.transport.data.pojo.http.FileUploadHelper;

import backend.TransportBackend;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The porter's report screens (role 3): carrier report, signature pad, problem photos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PorterReportTest {
    /**
     * Backend started fresh for each test; its task records are where the assertions read status,
     * seats and picture lists.
     */
    private TransportBackend backend;

    @Before
    public void setUp() {
        backend = AppRun.backend();
        // Granted up front so that tapping the add tile or the take-photo button goes straight to
        // the capture intent that started() looks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Photos are kept on the external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** FileProvider keeps its roots in a static cache, which would point at the previous test's files. */
    @Before
    public void clearProviderRoots() throws Exception {
        // Clearing this cache makes the provider rebuild its roots from the current test's storage
        // paths the next time it resolves a URI.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void tearDown() {
        // Stopped after every test, so one test's tasks and files never reach the next.
        backend.stop();
    }

    /** The next started intent with this action (system screens: camera, album). */
    private static Intent started(String action) {
        // A one-slot array lets the lambda hand back the matching intent, because a lambda cannot
        // assign a local variable.
        Intent[] found = new Intent[1];
        AppRun.until(() -> {
            Intent next;
            // Each loop pops started intents off the queue, so intents with other actions are
            // thrown away and are never seen by a later call.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (action.equals(next.getAction())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        // Fails with the missing action named if no matching intent was found while waiting.
        assertNotNull("not started: " + action, found[0]);
        return found[0];
    }

    private static void writePicture(File file) {
        // A small solid-blue 64x48 picture is enough to decode and upload; its content is never
        // checked.
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Acts as the camera app: writes a picture where the intent asks and hands back RESULT_OK. */
    private static void camera(Activity screen) {
        Intent camera = started(MediaStore.ACTION_IMAGE_CAPTURE);
        // The app passes its own provider URI here, and its last path segment names the file under
        // the external app cache's images folder.
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file behind the app's provider URI, read back from it as the provider would: Robolectric can't close
        // the provider's file descriptors on JDK 17 unless java.io is opened to it.
        File file = new File(PathUtils.getExternalAppCachePath() + "/images", out.getLastPathSegment());
        writePicture(file);
        // Reads of the URI through the content resolver now get a fresh stream over the written
        // file each time.
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(out, () -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new UncheckedIOException(e);
            }
        });
        // The data intent is null because a capture with EXTRA_OUTPUT returns its picture through
        // the file, not through the result.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /** Taps the photo grid's add tile (position 0) and waits for the grid to grow by one after the photo is taken. */
    private static void addPhoto(Activity screen, RecyclerView grid, Runnable choose) {
        // The count is taken before the tap, so the final wait checks for exactly one more item.
        int before = grid.getAdapter().getItemCount();
        // Child 0 only exists once the grid has been laid out, so the tap waits for it.
        assertTrue(AppRun.until(() -> grid.getChildCount() > 0));
        grid.getChildAt(0).findViewById(R.id.iv_add_photo).performClick();
        choose.run();
        assertTrue(AppRun.until(() -> grid.getAdapter().getItemCount() == before + 1));
    }

    /** Taps a button of the photo chooser the screen shows. */
    private static void choose(int button) {
        // Idling 100 ms lets the chooser popup appear before its button is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Reads the most recent popup window, so this only works while the chooser is the last
        // popup shown.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(button).performClick();
    }

    private static void draw(SignActivity pad) {
        View view = pad.findViewById(R.id.sign_view);
        // Touches only land once the view has been measured, so the stroke waits for a non-zero
        // width.
        assertTrue(AppRun.until(() -> view.getWidth() > 0));
        long t = SystemClock.uptimeMillis();
        // The stroke runs from x 20 to x 110, a 90 px span, which the pad test relies on when it
        // checks the width of the cropped bitmap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 110, 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 110, 40, 0));
    }

    /** Signs on the pad the report opens and hands the signature back. */
    private static void sign(GetTaskDetailActivity report) {
        report.findViewById(R.id.btn_click_to_sign).performClick();
        SignActivity pad = AppRun.next();
        draw(pad);
        pad.findViewById(R.id.btn_confirm).performClick();
        // Robolectric does not deliver the pad's result to the report by itself, so its code and
        // intent are passed on here.
        shadowOf(report).receiveResult(pad.getIntent(), shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
    }

    /** Scans the codes in the scanner the report opens (each looked up on the server), then closes it. */
    private static void scan(GetTaskDetailActivity report, String... codes) {
        report.findViewById(R.id.btn_scan).performClick();
        QRCodeScanActivity scanner = AppRun.next();
        ZXingView camera = scanner.findViewById(R.id.zbarview);
        for (String code : codes) {
            // Resetting first makes sure the check sees this code's toast and not the one left by
            // the previous code.
            ShadowToast.reset();
            assertTrue(camera.deliverResult(code));
            assertTrue(toastShows("扫码保存成功"));
            // The scanner spots again a second later.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        scanner.finish();
        // As with the signature, the scanner's result is forwarded to the report by hand.
        shadowOf(report).receiveResult(scanner.getIntent(), shadowOf(scanner).getResultCode(),
                shadowOf(scanner).getResultIntent());
    }

    /** The URL points at a file the server now holds. */
    private void assertStored(String url) {
        assertTrue(url, url.startsWith(backend.baseUrl().replace("/base/", "/")));
        // The URL path without its leading slash is the key the backend keeps the file under.
        assertNotNull(url, backend.file(Uri.parse(url).getPath().substring(1)));
    }

    private static boolean toastShows(String text) {
        // String.valueOf turns a missing toast into "null", so the check simply fails instead of
        // throwing.
        return AppRun.until(() -> String.valueOf(AppRun.toast()).contains(text));
    }

    @Test
    public void porterReportsBothSeatsWithPhotosScansAndSignatures() {
        MainActivity main = AppRun.login("13800000003", "123456");
        // The porter accepts task 1002 through the API, which leaves the task at status 4 before
        // the report opens.
        AppRun.call("13800000003", "robOrAcceptTask", "{\"taskId\":\"1002\",\"status\":\"4\"}");
        GetTaskDetailActivity.start(main, "1002");
        GetTaskDetailActivity report = AppRun.next();
        View commit = report.findViewById(R.id.btn_commit);
        RecyclerView photos = report.findViewById(R.id.rv_image);
        // Waits for both the seat name and the commit button, so the first click reaches a loaded
        // report.
        assertTrue(AppRun.until(() -> AppRun.shown(report).contains("内科病房")
                && commit.getVisibility() == View.VISIBLE));

        // The app refuses a signed start seat without a scan (this task asks for one), then without a photo.
        sign(report);
        commit.performClick();
        assertTrue(toastShows("起点内科病房请扫码"));
        // Two codes are scanned, and both must come back as the start seat's goods.
        scan(report, "BB0001", "BB0002");
        assertTrue(AppRun.until(() -> AppRun.shown(report).contains("扫码：2条")));
        commit.performClick();
        assertTrue(toastShows("起点内科病房请添加图片"));
        // The two refused commits left the server untouched, so the status is still 4.
        assertEquals(4, backend.task("1002").get("status").getAsInt());

        addPhoto(report, photos, () -> camera(report));
        commit.performClick();
        // A complete start seat moves the task from status 4 to 6.
        assertTrue(AppRun.until(() -> backend.task("1002").get("status").getAsInt() == 6));
        JsonObject start = backend.task("1002").getAsJsonArray("startSeats").get(0).getAsJsonObject();
        assertStored(start.get("signUrl").getAsString());
        assertStored(start.getAsJsonArray("pic").get(0).getAsString());
        Set<String> codes = new HashSet<>();
        // Codes are gathered into a set so that the order the server stores goods in does not
        // matter.
        for (JsonElement goods : start.getAsJsonArray("taskItemInfoList")) {
            codes.add(goods.getAsJsonObject().get("code").getAsString());
        }
        assertEquals(new HashSet<>(Arrays.asList("BB0001", "BB0002")), codes);
        // Signed, the start seat is read-only.
        assertTrue(AppRun.until(() -> commit.getVisibility() == View.GONE));
        assertEquals(View.GONE, report.findViewById(R.id.btn_click_to_sign).getVisibility());

        // The end seat, on the send-over tab the started task now has.
        TabLayout tabs = report.findViewById(R.id.rg_task_status);
        // The started task now has a second, send-over tab beside the start seat.
        assertEquals(2, tabs.getTabCount());
        tabs.getTabAt(1).select();
        // On the new tab the commit button is visible again, even though it was hidden on the
        // start seat.
        assertEquals(View.VISIBLE, commit.getVisibility());
        sign(report);
        addPhoto(report, photos, () -> camera(report));
        commit.performClick();
        // The end seat's commit moves the task from 6 to 7.
        assertTrue(AppRun.until(() -> backend.task("1002").get("status").getAsInt() == 7));
        JsonObject end = backend.task("1002").getAsJsonObject("endSeat");
        assertStored(end.get("signUrl").getAsString());
        assertStored(end.getAsJsonArray("pic").get(0).getAsString());
        assertTrue(AppRun.until(() -> commit.getVisibility() == View.GONE));
    }

    @Test
    public void signaturePadRefusesAnEmptyPadAndHandsBackTheDrawing() throws Exception {
        // A bare host activity is enough to start the pad for a result, with no report behind it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SignActivity.startForResult(host, GetTaskDetailActivity.SIGN_REQUEST_CODE);
        SignActivity pad = AppRun.next();
        View confirm = pad.findViewById(R.id.btn_confirm);
        confirm.performClick();
        assertTrue(toastShows("请签名"));
        draw(pad);
        // Clearing after a drawing must leave the pad as empty as it was before anything was
        // drawn.
        pad.findViewById(R.id.btn_clean).performClick();
        // Resetting the toast keeps the first refusal from satisfying the second check.
        ShadowToast.reset();
        confirm.performClick();
        assertTrue(toastShows("请签名"));
        assertFalse(pad.isFinishing());

        draw(pad);
        confirm.performClick();
        // Only a pad that holds strokes finishes, with RESULT_OK and the saved image's local path.
        assertTrue(pad.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
        Bitmap saved = BitmapFactory.decodeStream(
                new FileInputStream(shadowOf(pad).getResultIntent().getStringExtra(SignActivity.LOCAL_PATH)));
        assertNotNull(saved);
        // Cut to the strokes.
        assertTrue(saved.getWidth() > 90 && saved.getWidth() < pad.findViewById(R.id.sign_view).getWidth());
    }

    @Test
    public void problemPhotosAreKeptForLaterThenUploadedAndShownFromTheServer() {
        MainActivity main = AppRun.login("13800000003", "123456");
        TakeTaskPhotoActivity.start(main, "RW1002", "送检标本", "1002");
        TakeTaskPhotoActivity first = AppRun.next();
        RecyclerView grid = first.findViewById(R.id.rv_photo);
        // One from the album, one from the camera, both through the chooser.
        File album = new File(first.getCacheDir(), "album.jpg");
        writePicture(album);
        addPhoto(first, grid, () -> {
            choose(R.id.btn_album_select);
            shadowOf(first).receiveResult(started(Intent.ACTION_PICK), Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(album)));
        });
        addPhoto(first, grid, () -> {
            choose(R.id.btn_take_photo);
            camera(first);
        });
        // Saving for later closes the screen without uploading anything.
        first.findViewById(R.id.btn_save_temp).performClick();
        assertTrue(toastShows("图片已暂存"));
        assertTrue(first.isFinishing());

        TakeTaskPhotoActivity.start(main, "RW1002", "送检标本", "1002");
        TakeTaskPhotoActivity again = AppRun.next();
        TakePhotoAdapter kept = (TakePhotoAdapter) ((RecyclerView) again.findViewById(R.id.rv_photo)).getAdapter();
        // Three items are the add tile plus the two photos kept from the first visit.
        assertEquals(3, kept.getItemCount());
        again.findViewById(R.id.btn_upload).performClick();
        // The upload is done once the server's list for the task holds both pictures.
        assertTrue(AppRun.until(() -> backend.task("1002").getAsJsonArray("taskPicList").size() == 2));
        assertTrue(toastShows("图片上传成功"));
        JsonArray pics = backend.task("1002").getAsJsonArray("taskPicList");
        for (JsonElement pic : pics) {
            assertStored(pic.getAsJsonObject().get("url").getAsString());
        }
        // The grid now shows the add tile and the server's pictures.
        String url = pics.get(1).getAsJsonObject().get("url").getAsString();
        // After the upload the item carries the server URL and no local path, so it is shown from
        // the server.
        assertTrue(AppRun.until(() -> kept.getItemCount() == 3 && url.equals(kept.getData().get(2).getRemoteUrl())
                && "".equals(kept.getData().get(2).getLocalPath())));
    }

    @Test
    public void photoUploadsCollectedIntoOneListComplete() {
        MainActivity main = AppRun.login("13800000003", "123456");
        TakeTaskPhotoActivity.start(main, "RW1002", "送检标本", "1002");
        TakeTaskPhotoActivity screen = AppRun.next();
        File first = new File(screen.getCacheDir(), "first.jpg");
        File second = new File(screen.getCacheDir(), "second.jpg");
        writePicture(first);
        writePicture(second);
        // The screen's own upload helper is read by reflection, so the test uploads exactly the
        // way the screen does.
        FileUploadHelper uploads = ReflectionHelpers.getField(screen, "mUploadHelper");
        // concat runs the two uploads one after the other, and toList gathers their results into a
        // single emission, on an io thread.
        TestObserver<List<Pair<String, String>>> done = Observable.concat(
                uploads.upload(screen, first.getPath(), "1"), uploads.upload(screen, second.getPath(), "1"))
                .toList().subscribeOn(Schedulers.io()).test();
        // Exactly one value is the collected list; each of its pairs holds the uploaded URL as its
        // second field.
        assertTrue(AppRun.until(() -> done.valueCount() == 1));
        assertEquals(2, done.values().get(0).size());
        assertStored(done.values().get(0).get(1).second);
    }
}
