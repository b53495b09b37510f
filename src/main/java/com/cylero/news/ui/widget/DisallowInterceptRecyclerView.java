/*
 * Keeps an enclosing NestedScrollView from taking over touch gestures that begin inside this list,
 * so the list can scroll on its own. The caller links the scroll view through setNestedScrollView.
 * From then on, each touch event passing through dispatchTouchEvent first switches the parent's
 * interception off or back on, and then the normal RecyclerView dispatch runs.
 */
package com.cylero.news.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public class DisallowInterceptRecyclerView
        extends RecyclerView
{
    
    public DisallowInterceptRecyclerView(Context context)
    {
        super(context);
    }
    
    public DisallowInterceptRecyclerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    
    public DisallowInterceptRecyclerView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }
    
    /**
     * Null until setNestedScrollView is called; while it is null, dispatchTouchEvent changes
     * nothing.
     */
    private NestedScrollView mNestedScrollView;
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // getAction() is not masked, so multi-touch actions that carry a pointer index match none
        // of the cases and leave the current interception setting as it is.
        switch(ev.getAction())
        {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE://通知NestedScrollView不要拦截本次的事件
                if(mNestedScrollView != null)
                {
                    mNestedScrollView.requestDisallowInterceptTouchEvent(true);
                }
            break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP://恢复NestedScrollView的事件拦截
                if(mNestedScrollView != null)
                {
                    mNestedScrollView.requestDisallowInterceptTouchEvent(false);
                }
            break;
        }
        // The interception flag is set before RecyclerView handles the event, and super's return
        // value is passed back unchanged.
        return super.dispatchTouchEvent(ev);
    }
    
    /**
     * Passing null unlinks the scroll view, so later events no longer toggle interception.
     */
    public void setNestedScrollView(NestedScrollView nestedScrollView)
    {
        this.mNestedScrollView = nestedScrollView;
    }
}
