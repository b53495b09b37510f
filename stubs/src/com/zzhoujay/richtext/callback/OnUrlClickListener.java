// Stand-in for zzhoujay RichText 3.x (com.zzhoujay.richtext), written from this app's calls: told the URL of a tapped
// link; returning true means the click was handled.
package com.zzhoujay.richtext.callback;

public interface OnUrlClickListener {
    boolean urlClicked(String url);
}
