/*
 * Default title bar settings: only the title is required, the left back icon is shown and posts a
 * TitleBackEvent on RxBus when clicked, and the right icon is hidden. Each longer constructor
 * chains to the shorter one and then overrides more fields. The getters never return a zero
 * resource id or a null listener. For example, new DefaultTitleController("X") shows the back
 * icon, while rightIconRes() returns ic_launcher because mRightRes is still 0.
 */
package com.norvavel.develop.logic.base.titlecontroller;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.view.View;

import com.norvavel.develop.logic.R;
import com.norvavel.develop.transport.utils.rxbus.RxBus;

public class DefaultTitleController implements BaseTitleController {

    //标题文字
    private String mTitle;

    //左侧图标
    @DrawableRes
    private int mLeftRes = R.drawable.btn_back_black_selector;

    //右侧图标
    @DrawableRes
    private int mRightRes;

    //背景颜色
    @ColorRes
    private int mBackgroundColorRes = R.color.logic_white;

    //字体颜色
    @ColorRes
    private int mTitleTextColor = R.color.logic_text_black;

    /**
     * The default back action only posts an event; whatever subscribes to TitleBackEvent decides
     * what going back does.
     */
    private View.OnClickListener mLeftClick = v -> RxBus.getInstance().send(new TitleBackEvent());
    private View.OnClickListener mRightClick;

    private boolean mLeftDisplay;
    private boolean mRightDisplay;

    public DefaultTitleController(String title) {
        // Only the left flag is set here; mRightDisplay keeps the Java default of false, so the
        // right icon starts hidden.
        mLeftDisplay = true;
        mTitle = title;
    }

    public DefaultTitleController(String title, boolean leftDisplay, boolean rightDisplay) {
        this(title);
        mLeftDisplay = leftDisplay;
        mRightDisplay = rightDisplay;
    }

    public DefaultTitleController(String title, boolean leftDisplay, boolean rightDisplay, @DrawableRes int leftRes, @DrawableRes int rightRes) {
        this(title, leftDisplay, rightDisplay);
        mLeftRes = leftRes;
        mRightRes = rightRes;
    }

    public DefaultTitleController(String title, boolean leftDisplay, boolean rightDisplay, @DrawableRes int leftRes, @DrawableRes int rightRes, View.OnClickListener leftClick, View.OnClickListener rightClick) {
        this(title, leftDisplay, rightDisplay, leftRes, rightRes);
        // Passing null here replaces the default back event, and leftIconClickListener then
        // returns a listener that does nothing.
        mLeftClick = leftClick;
        mRightClick = rightClick;
    }

    public void setBackgroundColorRes(int backgroundColorRes) {
        mBackgroundColorRes = backgroundColorRes;
    }

    public void setLeftRes(int leftRes) {
        mLeftRes = leftRes;
    }

    @Override
    public int background() {
        // 0 counts as unset, so setBackgroundColorRes(0) brings back the white default instead of
        // returning an invalid id.
        return mBackgroundColorRes == 0 ? R.color.logic_white : mBackgroundColorRes;
    }

    public void setTitleTextColor(int titleTextColor) {
        mTitleTextColor = titleTextColor;
    }

    @Override
    public int titleColor() {
        return mTitleTextColor == 0 ? R.color.logic_text_black : mTitleTextColor;
    }

    @Override
    public String getTitleText() {
        return mTitle;
    }

    @Override
    public boolean leftIconDisplay() {
        return mLeftDisplay;
    }

    @Override
    public int leftIconRes() {
        // A leftRes of 0 from the five- or seven-argument constructor overwrites the back
        // selector, so the fallback here is ic_launcher, not the back icon.
        return mLeftRes == 0 ? R.drawable.ic_launcher : mLeftRes;
    }

    @Override
    public boolean rightIconDisplay() {
        return mRightDisplay;
    }

    @Override
    public int rightIconRes() {
        return mRightRes == 0 ? R.drawable.ic_launcher : mRightRes;
    }

    @Override
    public View.OnClickListener leftIconClickListener() {
        // A fresh no-op lambda stands in for null, so callers can attach the result without a null
        // check.
        return mLeftClick == null ? (v -> {
        }) : mLeftClick;
    }

    @Override
    public View.OnClickListener rightIconClickListener() {
        return mRightClick == null ? (v -> {
        }) : mRightClick;
    }
}
