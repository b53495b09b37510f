/*
 * Fills SearchActivity's edit text and tag container from a root view, and nulls both again on
 * unbind. unbind throws if it is called a second time.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.example.iDengBao.PlaceOrder.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches from the window's decor view, so it needs the activity's layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.et_seatch = Utils.findRequiredViewAsType(source, R.id.et_seatch, "field 'et_seatch'", EditText.class);
    target.tag_searchlist = Utils.findRequiredViewAsType(source, R.id.tag_searchlist, "field 'tag_searchlist'", TagContainerLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners are attached by this binding, so unbind only has to clear the two fields.
    target.et_seatch = null;
    target.tag_searchlist = null;
  }
}
