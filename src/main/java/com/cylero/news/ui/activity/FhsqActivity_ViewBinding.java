/*
 * Butter Knife binder for FhsqActivity: the constructor finds the BottomNavigationView (id
 * bv_fhsq_navigation) and the ViewPager by id under the root and stores them in the activity's
 * fields, and unbind sets them back to null. The field names differ from the ids, so the quoted
 * strings in error messages name the fields, not the ids.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import androidx.viewpager.widget.ViewPager;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binds FhsqActivity's bottom navigation bar and the pager of its two application lists.
 */
public class FhsqActivity_ViewBinding implements Unbinder {
  private FhsqActivity target;

  public FhsqActivity_ViewBinding(FhsqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FhsqActivity_ViewBinding(FhsqActivity target, View source) {
    this.target = target;

    target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bv_fhsq_navigation, "field 'mBottomNavigationView'", BottomNavigationView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FhsqActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws instead of running again; the local copy
    // keeps the activity reachable long enough to null its fields.
    this.target = null;

    target.mBottomNavigationView = null;
    target.mViewPager = null;
  }
}
