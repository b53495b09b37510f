/*
 * Binds LearnSearchActivity's three view fields and releases them again. The one-argument
 * constructor looks the views up under the activity window's decor view. Each lookup is required
 * and typed to its field's class. unbind nulls the fields and the stored target.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;

public class LearnSearchActivity_ViewBinding implements Unbinder {
  private LearnSearchActivity target;

  public LearnSearchActivity_ViewBinding(LearnSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LearnSearchActivity_ViewBinding(LearnSearchActivity target, View source) {
    this.target = target;

    target.et_seatch = Utils.findRequiredViewAsType(source, R.id.et_seatch, "field 'et_seatch'", EditText.class);
    target.rc_learn = Utils.findRequiredViewAsType(source, R.id.rc_learn, "field 'rc_learn'", RecyclerView.class);
    target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.hl_status_hint, "field 'mHintLayout'", HintLayout.class);
  }

  @Override
  public void unbind() {
    LearnSearchActivity target = this.target;
    // A second unbind throws, because the first one clears the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_seatch = null;
    target.rc_learn = null;
    target.mHintLayout = null;
  }
}
