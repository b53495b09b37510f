// Stand-in for Android-PickerView's wheelview (com.contrarywind), written from this app's calls: told the index a
// WheelView settles on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
