/*
 * Base for the role-specific homepage fragments: getData reloads content, and toLogin opens the
 * login screen through startClear and finishes the hosting activity.
 */
package com.norvavel.develop.logic.view.homepage;

import android.databinding.ViewDataBinding;

import com.norvavel.develop.logic.base.BaseFragment;
import com.norvavel.develop.logic.view.users.CreateTaskLoginActivity;

public abstract class IHomepageFragment<T extends ViewDataBinding> extends BaseFragment<T> {
    abstract void getData();
    void toLogin() {
        CreateTaskLoginActivity.startClear(getActivity());
        getActivity().finish();
    }
}
