// Stand-in for gongw VerifyCodeView 1.x (com.github.gongw), written from this app's calls: a digits-only input whose
// code is read with getVcText(); the layout's android:maxLength sets how many digits it takes.
package com.github.gongw;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class VerifyCodeView extends AppCompatEditText {

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This is a plain single-line number field, unlike the library's view, which draws each
        // digit in its own box.
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setSingleLine(true);
    }

    public String getVcText() {
        return getText() == null ? "" : getText().toString();
    }
}
