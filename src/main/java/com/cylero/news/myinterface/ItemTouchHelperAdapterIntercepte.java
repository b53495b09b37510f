/*
 * Declares removing an item by position, and a boolean-returning move between positions.
 */
package com.cylero.news.myinterface;

public interface ItemTouchHelperAdapterIntercepte {
    void onItemDismiss(int position);

    boolean onItemMove(int fromPosition, int toPosition);
}
