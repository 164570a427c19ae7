/*
 * Checks the porter's settings screen. It covers the defaults on first open, and an empty or zero
 * time refused while the screen stays open. It also checks that changed switches, distance choice
 * and time are saved on commit and read back when the screen is opened again. open reaches the
 * screen as a user would, through the popup menu on the porter home page.
 */
package com.norvavel.develop.logic.view.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.norvavel.develop.AppRun;
import com.norvavel.develop.logic.R;

import backend.TransportBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The porter's settings, opened from the menu of the porter home. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private TransportBackend backend;

    @Before
    public void setUp() {
        backend = AppRun.backend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opens the home's menu and picks its settings entry. */
    private static SettingActivity open(MainActivity main) {
        main.findViewById(R.id.iv_setting).performClick();
        // Idling lets the popup window attach before its views are searched.
        shadowOf(Looper.getMainLooper()).idle();
        View menu = null;
        // The menu lives in its own window, so every window's root view is searched; the last one
        // holding the settings entry is kept.
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (window.findViewById(R.id.tv_setting) != null) {
                menu = window;
            }
        }
        menu.findViewById(R.id.tv_setting).performClick();
        return AppRun.next();
    }

    @Test
    public void settingsAreSavedAndShownAgain() {
        MainActivity main = AppRun.login("13800000003", "123456");
        SettingActivity setting = open(main);
        EditText time = setting.findViewById(R.id.edt_time);
        // Defaults on first open: the first switch is on, voice reporting is off, rb_lt2 is chosen
        // and the time is 10.
        assertTrue(((CompoundButton) setting.findViewById(R.id.v_switch)).isChecked());
        assertFalse(((CompoundButton) setting.findViewById(R.id.switch_report_voice)).isChecked());
        assertEquals(R.id.rb_lt2, ((RadioGroup) setting.findViewById(R.id.rg_distinct)).getCheckedRadioButtonId());
        assertEquals("10", time.getText().toString());

        // An empty time and a zero time get the same refusal toast, and neither closes the screen.
        for (String refused : new String[] {"", "0"}) {
            time.setText(refused);
            setting.findViewById(R.id.btn_commit).performClick();
            assertTrue(AppRun.toast().contains("时间不能为空或0"));
            assertFalse(setting.isFinishing());
        }

        setting.findViewById(R.id.v_switch).performClick();
        setting.findViewById(R.id.switch_report_voice).performClick();
        setting.findViewById(R.id.rb_lt10).performClick();
        time.setText("30");
        setting.findViewById(R.id.btn_commit).performClick();
        assertTrue(AppRun.toast().contains("操作成功"));
        // A valid commit shows success and finishes the screen.
        assertTrue(setting.isFinishing());

        SettingActivity again = open(main);
        // The reopened screen shows the saved values: both switches flipped, rb_lt10 chosen and
        // time 30.
        assertFalse(((CompoundButton) again.findViewById(R.id.v_switch)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.switch_report_voice)).isChecked());
        assertEquals(R.id.rb_lt10, ((RadioGroup) again.findViewById(R.id.rg_distinct)).getCheckedRadioButtonId());
        assertEquals("30", ((EditText) again.findViewById(R.id.edt_time)).getText().toString());
    }
}
