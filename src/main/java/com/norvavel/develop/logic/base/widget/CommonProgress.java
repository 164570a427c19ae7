/*
 * Modal progress dialog that, each time it is shown, inflates its layout and keeps fading the
 * tvWait text out and in until it is dismissed. Touches outside the dialog do not close it.
 */
package com.norvavel.develop.logic.base.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.databinding.DialogProgressBinding;

public class CommonProgress extends AlertDialog {

    private ObjectAnimator mAnimator;

    public CommonProgress(Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    public void show() {
        super.show();
        // The layout is set after super.show(), once the dialog has been created, and is inflated
        // again on every show. Each show therefore gets a new view and a new animator.
        DialogProgressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_progress, null, false);
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        // Alpha goes from 1 to 0 over 1000 ms, then REVERSE runs it back to 1. One full fade out
        // and in takes 2 s and repeats without end.
        mAnimator = ObjectAnimator.ofFloat(binding.tvWait, "alpha", 1f, 0f);
        mAnimator.setDuration(1000);
        mAnimator.setRepeatMode(ValueAnimator.REVERSE);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.start();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // mAnimator is null if dismiss runs before the first show. Cancelling stops the otherwise
        // endless animation.
        if (mAnimator != null)
            mAnimator.cancel();
    }
}
