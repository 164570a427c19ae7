/*
 * Screen for four stored settings: a report switch, a voice switch, a "distinct" choice made with
 * three radio buttons, and a time value. onCreate loads each setting from SharedPreferences, using
 * a default when none is stored, and binds them into the layout. The save click checks the time
 * text, writes all four in one editor and finishes. getDistinctString and getCheckPositionId
 * convert the radio choice to and from its stored string.
 */
package com.norvavel.develop.logic.view.homepage;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.BaseActivity;
import com.norvavel.develop.logic.base.titlecontroller.DefaultTitleController;
import com.norvavel.develop.logic.databinding.ActivitySettingBinding;

import javax.inject.Inject;

public class SettingActivity extends BaseActivity {
    public static final String SP_KEY_VOICE = "voice";
    public static final String SP_KEY_SWITCH = "switch";
    public static final String SP_KEY_DISTINCT = "distinct";
    public static final String SP_KEY_TIME = "time";
    /**
     * Stored values for the radio buttons rb_lt2, rb_lt5 and rb_lt10. The digits in the constant
     * names differ from the stored strings, so compare against the constants, not the names.
     */
    public static final String DISTINCT_2 = "2";
    public static final String DISTINCT_5 = "3";
    public static final String DISTINCT_10 = "5";

    private ActivitySettingBinding mBinding;
    @Inject
    SharedPreferences mSharedPreferences;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        mBinding.setTitle(new DefaultTitleController(getString(R.string.software_setting)));
        // Defaults when nothing is stored: report switch on, voice off, DISTINCT_2, and time "10".
        boolean reportSwitch = mSharedPreferences.getBoolean(SP_KEY_SWITCH, true);
        boolean playVoice = mSharedPreferences.getBoolean(SP_KEY_VOICE, false);
        String distinct = mSharedPreferences.getString(SP_KEY_DISTINCT, DISTINCT_2);
        String time = mSharedPreferences.getString(SP_KEY_TIME, "10");
        mBinding.setReport(reportSwitch);
        mBinding.setTime(time);
        mBinding.setPlayVoice(playVoice);
        int position = getCheckPositionId(distinct);
        mBinding.rgDistinct.check(position);
        initEvent();
    }

    private void initEvent() {
        mBinding.setClick(v -> {
            String value = mBinding.edtTime.getText().toString();
            // The check compares text, not a parsed number, so only an empty field or the exact
            // text "0" is refused, and nothing is saved in that case.
            if (TextUtils.isEmpty(value) || value.equals("0")) {
                ToastUtils.showShort(R.string.time_not_null_or_zero);
            } else {
                SharedPreferences.Editor edit = mSharedPreferences.edit();
                edit.putBoolean(SP_KEY_SWITCH, mBinding.vSwitch.isChecked());
                edit.putBoolean(SP_KEY_VOICE, mBinding.switchReportVoice.isChecked());
                edit.putString(SP_KEY_TIME, value);
                edit.putString(SP_KEY_DISTINCT, getDistinctString());
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background, so finish can close the screen without waiting.
                edit.apply();
                ToastUtils.showShort(R.string.operate_done);
                finish();
            }
        });
    }

    private String getDistinctString() {
        int checkedId = mBinding.rgDistinct.getCheckedRadioButtonId();
        // No checked button, or any id other than the three buttons, stores DISTINCT_2.
        return checkedId == R.id.rb_lt2 ? DISTINCT_2 : checkedId == R.id.rb_lt5 ? DISTINCT_5 :
                checkedId == R.id.rb_lt10 ? DISTINCT_10 : DISTINCT_2;
    }

    /**
     * Returns the radio button's view id, not a position. Any value other than the three
     * constants, null included, selects rb_lt2.
     */
    public int getCheckPositionId(String distinct) {
        return DISTINCT_2.equals(distinct) ? R.id.rb_lt2 : DISTINCT_5.equals(distinct) ? R.id.rb_lt5 :
                DISTINCT_10.equals(distinct) ? R.id.rb_lt10 : R.id.rb_lt2;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, SettingActivity.class);
        context.startActivity(starter);
    }
}
