/*
 * Bottom popup that lets the user take a photo with the camera or pick one from the gallery, and
 * turns the result into a downscaled, compressed JPEG in the app's external cache. Both choices
 * start an activity for result from the host activity. The host must pass its onActivityResult
 * arguments to this popup's onActivityResult, which returns an Observable that emits the saved
 * file path. mUri carries the camera output location from the click to the result, so the same
 * popup instance must receive that result. Decoding and saving happen only when the returned
 * Observable is subscribed.
 */
package com.norvavel.develop.logic.view.task;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.BaseActivity;
import com.norvavel.develop.logic.databinding.PopupChoosePhotoBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

/**
 * 选择图片PopupWindow
 */

public class ChoosePhotoPopupWindow extends PopupWindow {

    /**
     * The host has to forward results with these codes unchanged; any other code produces an empty
     * Observable.
     */
    private static final int REQUEST_TAKE_PHOTO_CODE = 201;
    private static final int REQUEST_PICK_IMAGE_CODE = 202;
    /**
     * Set only when the camera is launched, and read back when the take-photo result arrives.
     */
    private Uri mUri;
    private BaseActivity mActivity;
    private RxPermissions mRxPermissions;

    public ChoosePhotoPopupWindow(BaseActivity activity) {
        mActivity = activity;
        mRxPermissions = new RxPermissions(mActivity);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        PopupChoosePhotoBinding photoBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popup_choose_photo, null, false);
        setContentView(photoBinding.getRoot());

        // A background drawable together with focusable and outside-touchable lets a tap outside
        // the popup or the back key dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);

        photoBinding.setClick(v -> {
            // The popup closes before the permission request or picker starts, for either button.
            dismiss();
            int id = v.getId();
            if (id == R.id.btn_take_photo) {
                // When camera permission is denied nothing happens, because the subscriber acts
                // only when granted is true.
                mRxPermissions.request(Manifest.permission.CAMERA)
                        .subscribe(granted -> {
                            if (granted) {
                                // The capture target gets a random UUID name in an "images" folder
                                // under the external app cache, and that folder is created if
                                // missing.
                                File file = new File(PathUtils.getExternalAppCachePath() +
                                        File.separator +
                                        "images" + File.separator, UUID.randomUUID().toString() + ".jpg");
                                if(!file.getParentFile().exists()){
                                    file.getParentFile().mkdirs();
                                }

                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    mUri = FileProvider.getUriForFile(activity, "com.brirera.develop.transport.utilcode.provider",
                                            file);
                                } else {
                                    mUri = Uri.fromFile(file);
                                }

                                Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
                                mActivity.startActivityForResult(photoIntent, REQUEST_TAKE_PHOTO_CODE);
                            }
                        });
            } else if (id == R.id.btn_album_select) {
                // Gallery picking requests no permission here; the chosen image's URI comes back
                // in the result intent.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                mActivity.startActivityForResult(intent, REQUEST_PICK_IMAGE_CODE);
            }
        });
    }

    public void show() {
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Cancelled results, unknown codes and a pick with no data all return Observable.empty(), so
     * subscribers see completion without a path.
     */
    public Observable<String> onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_PICK_IMAGE_CODE) {
                if (data != null) {
                    Uri getUri = data.getData();
                    return saveImage(mActivity, getUri);
                }
            } else if (requestCode == REQUEST_TAKE_PHOTO_CODE) {
                // The camera result intent is not read, because the image was written to mUri.
                return saveImage(mActivity, mUri);
            }
        }

        return Observable.empty();
    }

    /**
     * Emits one absolute path and completes, or signals an error. An IOException from decoding
     * reaches onError through Observable.create, and the onComplete after onError is ignored by
     * the emitter.
     */
    public static Observable<String> saveImage(Activity activity, Uri uri) {
        return Observable.create((ObservableEmitter<String> e) -> {
            String pathForApp = PathUtils.getExternalAppCachePath() +
                    File.separator +
                    "uploadImage" + File.separator;
            String fileName = UUID.randomUUID().toString() + ".jpg";
            File saveFile = new File(pathForApp, fileName);
            boolean isSave = ImageUtils.save(getBitmapFormUri(activity, uri), saveFile, Bitmap.CompressFormat.JPEG);
            if (isSave) {
                e.onNext(saveFile.getAbsolutePath());
            } else {
                e.onError(new Throwable(activity.getString(R.string.save_image_failed)));
            }
            e.onComplete();
        });
    }

    /**
     * 将返回图片处理成Bitmap
     * 该过程需要在子线程中处理
     * @param activity activity
     * @param uri      图片uri
     * @return Bitmap
     * @throws IOException 读取图片异常
     */
    public static Bitmap getBitmapFormUri(Activity activity, Uri uri) throws IOException {
        // Decodes in two passes: the first reads only the dimensions, the second decodes with a
        // sample size derived from them. The stream is reopened between passes because the first
        // read consumes it.
        Bitmap bitmap = null;
        InputStream input = activity.getContentResolver().openInputStream(uri);
        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        onlyBoundsOptions.inJustDecodeBounds = true;
        onlyBoundsOptions.inDither = true;//optional
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.RGB_565;//optional
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
        input.close();
        int originalWidth = onlyBoundsOptions.outWidth;
        int originalHeight = onlyBoundsOptions.outHeight;
        // A width or height of -1 means the bounds could not be read, and null is returned.
        if ((originalWidth == -1) || (originalHeight == -1)) {
            return null;
        }
        //图片分辨率以480x800为标准
        float hh = 800f;//这里设置高度为800f
        float ww = 480f;//这里设置宽度为480f
        //缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;//be=1表示不缩放
        // The scale uses only the longer side against a 480x800 target. For example, a 4000x3000
        // image gives 4000/480 = 8.33, so be = 8 and the decode is about 500x375. A 1080x1920
        // image gives 1920/800 = 2.4, so be = 2 and the decode is 540x960. A square image matches
        // neither branch and keeps be = 1 at any size.
        if (originalWidth > originalHeight && originalWidth > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (originalWidth / ww);
        } else if (originalWidth < originalHeight && originalHeight > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (originalHeight / hh);
        }
        // Keeps inSampleSize at least 1, the value that means no downsampling.
        if (be <= 0) be = 1;
        //比例压缩
        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inSampleSize = be;//设置缩放比例
        bitmapOptions.inDither = true;//optional
        bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;//optional
        input = activity.getContentResolver().openInputStream(uri);
        bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
        input.close();
        //压缩好比例大小后再进行质量压缩
        return ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(bitmap, (100 * 1000L)));
    }

}
