/*
 * Dialog that shows the user agreement, with one click handler serving four buttons and telling
 * them apart by view id. Cancel dismisses the dialog, clears the request URL and token in ApiPath,
 * and exits the app. Confirm only dismisses. The privacy and agreement buttons open the matching
 * page in WebViewActivity and leave the dialog open.
 */
package com.norvavel.develop.logic.view.users;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.AppUtils;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.databinding.DialogAgreementBinding;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.remote.ApiPath;

public class UserAgreeDialog extends Dialog {

    private Context context;
    private DialogAgreementBinding binding;

    public UserAgreeDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the binding root becomes the whole content view of the
        // dialog.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_agreement, null, false);
        setContentView(binding.getRoot());

        binding.setClick(v -> {
            int id = v.getId();
            if (id == R.id.btn_cancel) {
                dismiss();
                // Wipes the session values held in ApiPath before the app exits.
                ApiPath.COMMON_URL = "";
                ApiPath.TOKEN = "";
                AppUtils.exitApp();
            } else if (id == R.id.btn_confirm) {
                dismiss();
            } else if (id == R.id.btn_privacy) {
                WebViewActivity.start(context, GlobalData.PRIVACY_URL);
            } else if (id == R.id.btn_agreement) {
                WebViewActivity.start(context, GlobalData.AGREEMENT_URL);
            }
        });
    }
}
