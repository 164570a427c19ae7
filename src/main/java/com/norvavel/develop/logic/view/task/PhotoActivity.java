/*
 * Shows a single image on its own screen. start passes a URL extra, onCreate loads it with Glide
 * into the photo view, and tapping the image closes the screen.
 */
package com.norvavel.develop.logic.view.task;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.BaseActivity;
import com.norvavel.develop.logic.databinding.ActivityPhotoBinding;

public class PhotoActivity extends BaseActivity {

    public static final String KEY_URL = "url";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPhotoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_photo);
        // Glide.with(this) ties the request to this activity's lifecycle, so loading stops when
        // the screen is destroyed.
        Glide.with(this).load(getIntent().getStringExtra(KEY_URL)).into(binding.photoView);
        binding.photoView.setOnClickListener(v -> finish());
    }

    public static void start(Context context, String url) {
        Intent starter = new Intent(context, PhotoActivity.class);
        starter.putExtra(KEY_URL,url);
        context.startActivity(starter);
    }
}
