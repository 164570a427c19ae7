/*
 * Describes a title bar for a view to render. Background and title colors are color resource ids
 * and icons are drawable resource ids. Separate flags say whether each side icon is shown, and
 * each icon has its own click listener.
 */
package com.norvavel.develop.logic.base.titlecontroller;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.view.View;

public interface BaseTitleController {
    @ColorRes
    public int background();

    public String getTitleText();

    @DrawableRes
    public int leftIconRes();

    @DrawableRes
    public int rightIconRes();

    public boolean rightIconDisplay();

    public boolean leftIconDisplay();


    public View.OnClickListener leftIconClickListener();

    public View.OnClickListener rightIconClickListener();


    @ColorRes
    public int titleColor();

}
