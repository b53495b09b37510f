package com.brarebex.action;

/**
 * 侧滑意图接口: marks a screen as one the user may close by swiping. The app has no swipe-back
 * library, so nothing more is needed here.
 */
public interface SwipeAction {
}
