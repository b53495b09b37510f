/*
 * Restricts typed input to a non-negative decimal number with at most two digits after the point,
 * lying between MIN_VALUE and MAX_VALUE. filter first checks the typed fragment against the
 * allowed characters and the decimal-point rules. It then splices the fragment into the current
 * text, parses the result and refuses it if it is out of range, optionally showing a toast.
 * Returning "" drops the typed text, returning dest.subSequence(dstart, dend) keeps the old text,
 * and returning sourceText accepts the edit.
 */
package com.cylero.news.ui.view;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.Toast;

import com.cylero.news.app.Myappliaction;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自定义输入过滤器
 */
public class EditInputFilter implements InputFilter {
    /**
     * Matches any run of digits and dots, including the empty string, so a minus sign or a letter
     * fails the match.
     */
    Pattern numberPattern = Pattern.compile("([0-9]|\\.)*");
    private static final String POINTER = ".";
    public static final int POINTER_LENGTH= 2;
    public int MAX_VALUE = 100000;
    public int MIN_VALUE = 0;
    public boolean ISToast = false;
    public EditInputFilter() {
    }
    public EditInputFilter(int min, int max, boolean b) {
        this.MAX_VALUE = max;
        this.MIN_VALUE = min;
        this.ISToast = b;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();
        //判断非空
        if(TextUtils.isEmpty(sourceText)){
            // A deletion (empty source) at the very start of text such as "5.3" returns "0" in
            // place of the removed digit, giving "0.3" rather than a bare leading point.
            if(dstart == 0 && (destText.indexOf(POINTER) == 1)){
                return "0";
            }
            return "";
        }

        Matcher matcher = numberPattern.matcher(source);
        //已经存在小数点的情况下，只能输入数字
        if(destText.contains(POINTER)){
            if (!matcher.matches()) {
                return "";
            }else {
                if(POINTER.equals(source)){ //只能输入一个小数点
                    return "";
                }
            }
            //验证小数点精度，保证小数点后只能输入两位
            int index = destText.indexOf(POINTER);
            // Counts the point plus the digits after it. For "12.34" index is 2 and length is 3,
            // which exceeds POINTER_LENGTH, so input after the point is refused while input before
            // it (dstart <= index) still passes.
            int length = destText.trim().length() - index;
            if(length>POINTER_LENGTH && dstart > index){
                return "";
            }
        }else{
            if (!matcher.matches()) {
                return "";
            } else {
                // Without a point yet, a leading "." is expanded to "0." and a leading "0" is
                // refused.
                if (POINTER.equals(source) && dstart == 0) {
                    return "0.";   //直接补“0.”
                }else if(("0").equals(source) && dstart == 0){
                    return "";  //开头不允许输入0
                }
            }
        }

        // 计算输入后的完整数值
        double inputAfterText;
        try {
            // Builds the text as it would read after the edit: the part before dstart, the new
            // fragment, then the part from dend on.
            inputAfterText = Double.parseDouble(destText.substring(0, dstart)
                    + sourceText + destText.substring(dend, destText.length()));
        } catch (NumberFormatException e) {
            // An unparseable result is refused by returning the replaced range, which leaves the
            // existing text as it was.
            return dest.subSequence(dstart, dend);
        }
        if (inputAfterText > this.MAX_VALUE) {
            if(this.ISToast){
                Toast.makeText(Myappliaction.getContext(),"最大输入" + this.MAX_VALUE,Toast.LENGTH_SHORT).show();
            }
            return dest.subSequence(dstart, dend);
        }
        // 输入值的整数位数不少于最小值的位数时才校验最小值
        String maxValue = new Double(inputAfterText).intValue()+"";
        String minValue = new Double(this.MIN_VALUE).intValue()+"";
        if (inputAfterText < this.MIN_VALUE && maxValue.length() >= minValue.length()) {
            if(this.ISToast) {
                Toast.makeText(Myappliaction.getContext(),"最小输入" + this.MIN_VALUE,Toast.LENGTH_SHORT).show();
            }
            return dest.subSequence(dstart, dend);
        }
        // The replaced range is replaced by the new text.
        return sourceText;
    }
}
