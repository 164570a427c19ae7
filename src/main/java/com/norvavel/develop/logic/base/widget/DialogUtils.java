/*
 * Two static helpers that build an AlertDialog and show it at once. Neither returns the dialog, so
 * a caller cannot dismiss or query it later. Button labels come from R.string.confirm and
 * R.string.cancel.
 */
package com.norvavel.develop.logic.base.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.StringRes;

import com.norvavel.develop.logic.R;

public class DialogUtils {

    /**
     * Shows a confirm/cancel dialog. onConfirm runs on confirm; cancel only closes the dialog.
     */
    public static void display(Context context, String title, String msg, DialogInterface.OnClickListener onConfirm) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(R.string.confirm, onConfirm)
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    /**
     * Shows an information dialog with a single confirm button that closes it.
     */
    public static void display(Context context, @StringRes int title, @StringRes int msg) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(R.string.confirm, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }
}
