/*
 * start puts the URL under EXTRA_URL. onCreate reads it back, inflates activity_webview through
 * data binding and loads the page, replacing the title controller each time the page reports a
 * title.
 */
package com.norvavel.develop.logic.view.users;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.BaseActivity;
import com.norvavel.develop.logic.base.titlecontroller.DefaultTitleController;
import com.norvavel.develop.logic.databinding.ActivityWebviewBinding;

/**
 * Shows a web page (privacy policy, user agreement) under a back title that takes the page's own
 * title.
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Intent key shared by start and onCreate; both must use it for the URL to arrive.
     */
    private static final String EXTRA_URL = "url";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityWebviewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_webview);
        // Empty until the page reports its title, which can come after loading begins or not at
        // all.
        binding.setTitleController(new DefaultTitleController(""));

        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this view rather than in an outside browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A new controller is set rather than the old one changed, so the binding redraws
                // the title from it.
                binding.setTitleController(new DefaultTitleController(title));
            }
        });
        // start sets this extra; any other launch must set it too, or null is passed here.
        binding.webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    public static void start(Context context, String url) {
        Intent starter = new Intent(context, WebViewActivity.class);
        starter.putExtra(EXTRA_URL, url);
        context.startActivity(starter);
    }
}
