/*
 * Base fragment that inflates a data-binding layout and hands the binding to subclasses.
 * Subclasses supply the layout through getContentView and set up views in initView. The order is
 * fixed by the fragment lifecycle: injection in onAttach, then the binding is built in
 * onCreateView, then onViewCreated creates the progress indicator and calls initView.
 */
package com.norvavel.develop.logic.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvavel.develop.logic.base.widget.CommonProgress;
import com.trello.rxlifecycle2.components.support.RxFragment;

import dagger.android.support.AndroidSupportInjection;

public abstract class BaseFragment<T extends ViewDataBinding> extends RxFragment {

    private CommonProgress mProgressBar;
    private T mInflate;

    @Override
    public void onAttach(Context context) {
        // Injection happens before super.onAttach, so injected fields are ready for every later
        // lifecycle step.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The progress indicator exists only from this point on, so showProgress and
        // dismissProgress must not be called before onViewCreated.
        mProgressBar = new CommonProgress(getActivity());
        initView(mInflate);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mInflate = DataBindingUtil.inflate(inflater, getContentView(), container, false);
        return mInflate.getRoot();
    }

    protected abstract void initView(T binding);

    protected void showProgress() {
        mProgressBar.show();
    }

    protected void dismissProgress() {
        mProgressBar.dismiss();
    }


    @LayoutRes
    protected abstract int getContentView();
}
