/*
 * Stand-in for com.tbruyelle.rxpermissions2.RxPermissions (RxPermissions library, not served here).
 * Only the members the app calls, written from its callers: the check goes through
 * ContextCompat.checkSelfPermission, the request through a headless fragment that asks Android
 * and receives onRequestPermissionsResult.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import io.reactivex.Observable;
import io.reactivex.subjects.AsyncSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    /**
     * Always asks ContextCompat; the library's isGranted returns true before Android M without
     * checking.
     */
    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * On subscribe, emits true once if every permission is granted (asking Android for the missing
     * ones first), false otherwise, then completes.
     */
    public Observable<Boolean> request(String... permissions) {
        // With no permissions the loop leaves allGranted true and true is emitted, while the
        // library throws IllegalArgumentException for an empty request.
        return Observable.defer(() -> {
            boolean allGranted = true;
            for (String permission : permissions) {
                allGranted &= isGranted(permission);
            }
            // Before Android M permissions are granted at install, so there is nothing to ask.
            if (allGranted || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return Observable.just(allGranted);
            }
            return getFragment().request(permissions);
        });
    }

    private RequestFragment getFragment() {
        FragmentManager fragmentManager = mActivity.getFragmentManager();
        RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        return fragment;
    }

    /**
     * A view-less fragment that owns the permission requests of its activity.
     */
    public static class RequestFragment extends Fragment {

        private final SparseArray<AsyncSubject<Boolean>> mSubjects = new SparseArray<>();
        private int mNextCode = 1;

        Observable<Boolean> request(String[] permissions) {
            // Request codes are kept within the 16 bits Android allows.
            int requestCode = mNextCode;
            mNextCode = mNextCode % 0xffff + 1;
            AsyncSubject<Boolean> subject = AsyncSubject.create();
            mSubjects.put(requestCode, subject);
            requestPermissions(permissions, requestCode);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            AsyncSubject<Boolean> subject = mSubjects.get(requestCode);
            if (subject == null) {
                return;
            }
            mSubjects.remove(requestCode);
            // An empty result means the request was interrupted, which counts as a denial.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
