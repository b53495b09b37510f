// Stand-in for youth5201314 banner 1.4 (com.youth.banner), written from this app's calls: the page animations a banner
// can be given by class.
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

import com.youth.banner.transformer.DefaultTransformer;

public class Transformer {
    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;
}
