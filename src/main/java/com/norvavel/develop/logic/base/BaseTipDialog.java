/*
 * Tip dialog fragment that shows a message, an optional cancel button and an optional extra view
 * from a subclass. newInstance stores the message and the cancel flag in the fragment's arguments.
 * onCreateView builds the layout and puts in the subclass view if there is one. onViewCreated then
 * binds the arguments and a click handler. A click always dismisses the dialog, then runs the
 * confirm or cancel callback if one is set.
 */
package com.norvavel.develop.logic.base;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.databinding.DialogBaseBinding;

public class BaseTipDialog extends DialogFragment{

    private DialogBaseBinding mBinding;
    private ConfirmCallback mConfirmCallback;
    private CancelCallback mCancelCallback;

    /**
     * These keys link newInstance to init, which reads the same entries back.
     */
    public static final String KEY_MSG = "msg";
    public static final String KEY_HAS_CANCEL = "hasCancel";

    /**
     * The callbacks live only in fields, not in the arguments. When one is null, the click handler
     * just dismisses.
     */
    public void setCancelCallback(CancelCallback cancelCallback) {
        mCancelCallback = cancelCallback;
    }

    public void setConfirmCallback(ConfirmCallback confirmCallback) {
        mConfirmCallback = confirmCallback;
    }

    /**
     * Because the message and flag sit in the arguments Bundle, they survive the framework
     * recreating the fragment.
     */
    public static BaseTipDialog newInstance(String msg,
                                             boolean hasCancel) {

        Bundle args = new Bundle();

        args.putString(KEY_MSG,msg);
        args.putBoolean(KEY_HAS_CANCEL, hasCancel);
        BaseTipDialog fragment = new BaseTipDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setStyle(int style, int theme) {
        // Whatever style and theme a caller passes are ignored: this always uses no title and the
        // BaseDialog theme.
        super.setStyle(STYLE_NO_TITLE, R.style.BaseDialog);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window animation is set here because the dialog and its window exist by this point
        // in the lifecycle.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.FragmentDialogAnimation;
    }

    private void init(DialogBaseBinding binding) {
        String msg = getArguments().getString(KEY_MSG,"");
        // When the flag is missing, the default of false means no cancel button.
        boolean hasCancel = getArguments().getBoolean(KEY_HAS_CANCEL, false);

        //在此判断隐藏取消按钮
        binding.setMsg(msg);
        binding.setHasCancel(hasCancel);
        binding.setClick(v -> {
            // dismiss comes first, so a callback runs after the dialog has been asked to close.
            dismiss();
            if (v.getId() == R.id.btn_confirm) {
                if (mConfirmCallback != null) {
                    mConfirmCallback.confirm();
                }
            } else if (v.getId() == R.id.btn_cancel){
                if (mCancelCallback != null) {
                    mCancelCallback.cancel();
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field so that onViewCreated can pass it to init.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.dialog_base,
                null, false);
        View view = getOtherView();
        // If a subclass returns a view, the container is made visible and cleared, then the view
        // is added at full width and with wrapped height.
        if (view != null) {
            mBinding.llFragmentContainer.setVisibility(View.VISIBLE);
            mBinding.llFragmentContainer.removeAllViews();
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mBinding.llFragmentContainer.addView(view, params);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here, once both the binding and the arguments are available.
        init(mBinding);
    }

    /**
     * The default null leaves the container as the layout defines it.
     */
    protected View getOtherView() {
        return null;
    }

    public interface ConfirmCallback {
        void confirm();
    }

    public interface CancelCallback {
        void cancel();
    }
}
