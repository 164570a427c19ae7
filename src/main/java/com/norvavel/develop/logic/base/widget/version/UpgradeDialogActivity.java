/*
 * Dialog-styled activity that asks whether to install the new app version passed in its intent
 * extra. Either button closes it. On confirm it installs an already-downloaded package if the file
 * exists; otherwise it downloads the package through UserService on IO schedulers, writes it to
 * disk and installs from the returned path. The injected UserService must be in place before
 * confirm is pressed.
 */
package com.norvavel.develop.logic.base.widget.version;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.BaseActivity;
import com.norvavel.develop.logic.databinding.DialogBaseBinding;
import com.norvavel.develop.logic.utils.DownloadUtils;
import com.norvavel.develop.logic.utils.rxutils.SchedulersCompat;
import com.norvavel.develop.transport.data.pojo.AppVersion;
import com.norvavel.develop.transport.data.pojo.http.BaseObserver;
import com.norvavel.develop.transport.data.remote.UserService;

import javax.inject.Inject;

public class UpgradeDialogActivity extends BaseActivity {
    /**
     * Extra key written by start and read back in onCreate.
     */
    public static final String KEY_VERSION = "version";
    @Inject
    UserService mUserService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.dialog_base);
        binding.setMsg(getString(R.string.update_version_ask));
        binding.tvTitle.setText(R.string.find_new_version);
        AppVersion version = (AppVersion) getIntent().getSerializableExtra(KEY_VERSION);
        binding.setHasCancel(true);
        // The download subscription is not bound to this activity, so it keeps running after
        // finish.
        binding.setClick(v -> {
            finish();
            if (v.getId() == R.id.btn_confirm) {
                upgrade(version.getFilePath());
            }
        });
    }

    /**
     * The local path is derived from the URL, so a file left by an earlier download of the same
     * URL is installed without fetching it again. An empty path from the write step installs
     * nothing.
     */
    private void upgrade(String fileUrl) {
        String downloadFile = DownloadUtils.getDownloadFile(fileUrl);
        boolean fileExists = FileUtils.isFileExists(downloadFile);
        if (fileExists) {
            AppUtils.installApp(downloadFile);
        } else {
            mUserService.download(fileUrl)
                    .map(value -> DownloadUtils.writeResponseBodyToDisk(value, fileUrl))
                    .compose(SchedulersCompat.applyIoSchedulers())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onNext(String path) {
                            if (!TextUtils.isEmpty(path)) {
                                AppUtils.installApp(path);
                            }
                        }
                    });
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context. The version travels as a
     * Serializable extra, matching the cast in onCreate.
     */
    public static void start(Context context, AppVersion version) {
        Intent starter = new Intent(context, UpgradeDialogActivity.class);
        starter.putExtra(KEY_VERSION, version);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }
}
