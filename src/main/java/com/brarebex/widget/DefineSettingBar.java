package com.brarebex.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 自定义设置条: the SettingBar row as the list items use it (a heading line in a card). Same
 * attributes and setters as SettingBar.
 */
public class DefineSettingBar extends SettingBar {

    public DefineSettingBar(Context context) {
        super(context);
    }

    public DefineSettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
