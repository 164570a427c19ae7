/*
 * newInstance stores the caller's arguments. initView, given the fragment_webview binding, sets up
 * the web view and loads the URL from those arguments, then swaps the title whenever the page
 * reports one.
 */
package com.norvavel.develop.logic.view.homepage;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.BaseFragment;
import com.norvavel.develop.logic.base.titlecontroller.DefaultTitleController;
import com.norvavel.develop.logic.databinding.FragmentWebviewBinding;

/**
 * Homepage tab for users whose app is a web page: loads the "url" argument under a title without
 * buttons that takes the page's own title.
 */
public class WebviewFragment extends BaseFragment<FragmentWebviewBinding> {

    /**
     * args must hold a String under "url"; it is read only when the view is set up.
     */
    public static WebviewFragment newInstance(Bundle args) {
        WebviewFragment fragment = new WebviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_webview;
    }

    @Override
    protected void initView(FragmentWebviewBinding binding) {
        // The title starts empty until the page reports its own.
        binding.setTitleController(new DefaultTitleController("", false, false));

        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this view rather than in an outside browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.setTitleController(new DefaultTitleController(title, false, false));
            }
        });
        // getArguments() is null unless arguments were set, so the fragment must be made through
        // newInstance with a non-null Bundle.
        binding.webView.loadUrl(getArguments().getString("url"));
    }
}
