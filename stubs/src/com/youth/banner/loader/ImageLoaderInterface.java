// Stand-in for youth5201314 banner 1.4 (com.youth.banner), written from this app's calls: what a banner uses to make
// and fill the view of one page.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
