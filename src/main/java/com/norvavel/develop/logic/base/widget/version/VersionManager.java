/*
 * Checks the server's app version and, when it differs from the installed version code, shows a
 * dialog offering to upgrade. getVersion requests an AppVersion with default request params, ties
 * the request to the caller's lifecycle provider, and passes the result to notifyUpdate.
 * Confirming downloads the package or reuses a cached one, then launches installation.
 */
package com.norvavel.develop.logic.base.widget.version;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.utils.DownloadUtils;
import com.norvavel.develop.logic.utils.rxutils.RxUtil;
import com.norvavel.develop.logic.utils.rxutils.SchedulersCompat;
import com.norvavel.develop.transport.data.pojo.AppVersion;
import com.norvavel.develop.transport.data.pojo.http.BaseObserver;
import com.norvavel.develop.transport.data.pojo.http.RequestParams;
import com.norvavel.develop.transport.data.remote.UserService;
import com.trello.rxlifecycle2.LifecycleProvider;

import javax.inject.Inject;

public class VersionManager {
    private Context mContext;

    private UserService mUserService;

    @Inject
    public VersionManager(Context context, UserService userService) {
        mContext = context;
        mUserService = userService;
    }

    /**
     * The activity hosts the dialog, and the provider ties the request to its lifecycle through
     * RxUtil.applyUnitaryTransformer.
     */
    public void getVersion(Activity activity, LifecycleProvider provider) {
        mUserService.getVersion(new RequestParams.Builder().build().getParams())
                .compose(RxUtil.applyUnitaryTransformer(provider))
                .subscribe(new BaseObserver<AppVersion>() {
                    @Override
                    public void onNext(AppVersion value) {
                        notifyUpdate(value, activity);
                    }
                });

    }

    public void notifyUpdate(AppVersion version, Activity activity) {
        // Any difference prompts, in either direction; for example, server 5 against installed 6
        // still shows the dialog.
        if (version.getSVersion() != AppUtils.getAppVersionCode()) {
            AlertDialog alertDialog = new AlertDialog.Builder(activity)
                    .setTitle(R.string.find_new_version)
                    .setMessage(R.string.update_version_ask)
                    .setPositiveButton(R.string.confirm, (dialog, which) -> upgrade(version.getFilePath()))
                    .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                    .create();
            alertDialog.show();
        }
    }

    /**
     * Reuses an existing file at the path derived from the URL. Otherwise it downloads, writes the
     * file on the IO scheduler, and installs only when a non-empty path comes back.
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
}
