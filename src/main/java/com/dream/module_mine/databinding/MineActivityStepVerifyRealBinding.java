/*
 * Binds the mine_activity_step_verify_real layout, rooted at a FrameLayout, whose four children
 * viewVerify1 to viewVerify4 are each wrapped in their own step binding rather than kept as plain
 * views. bind finds each child by id and passes it straight to that step's bind before looking up
 * the next one. The result gives callers typed access to all four steps. A missing outer id aborts
 * with a NullPointerException that names it.
 */
package com.dream.module_mine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dream.module_mine.R;

public final class MineActivityStepVerifyRealBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each of the four fields holds a binding for an included step layout, not the included view
   * itself; the step's contents are reached through that binding.
   */
  @NonNull
  public final MineRealVerifyStep1Binding viewVerify1;

  @NonNull
  public final MineRealVerifyStep2Binding viewVerify2;

  @NonNull
  public final MineRealVerifyStep3Binding viewVerify3;

  @NonNull
  public final MineRealVerifyStep4Binding viewVerify4;

  private MineActivityStepVerifyRealBinding(@NonNull FrameLayout rootView,
      @NonNull MineRealVerifyStep1Binding viewVerify1,
      @NonNull MineRealVerifyStep2Binding viewVerify2,
      @NonNull MineRealVerifyStep3Binding viewVerify3,
      @NonNull MineRealVerifyStep4Binding viewVerify4) {
    // Only bind calls this. The four step bindings have distinct types, so a misordered argument
    // would fail to compile.
    this.rootView = rootView;
    this.viewVerify1 = viewVerify1;
    this.viewVerify2 = viewVerify2;
    this.viewVerify3 = viewVerify3;
    this.viewVerify4 = viewVerify4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityStepVerifyRealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityStepVerifyRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind always receives the FrameLayout root rather than
    // parent; a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_activity_step_verify_real, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityStepVerifyRealBinding bind(@NonNull View rootView) {
    // Each included step layout is looked up and bound in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.viewVerify1;
      // Looked up as a plain View, leaving its typing to MineRealVerifyStep1Binding.bind.
      View viewVerify1 = ViewBindings.findChildViewById(rootView, id);
      if (viewVerify1 == null) {
        break missingId;
      }
      // Step 1 is bound before step 2 is looked up, so anything thrown by this nested bind
      // surfaces ahead of a missing viewVerify2.
      MineRealVerifyStep1Binding binding_viewVerify1 = MineRealVerifyStep1Binding.bind(viewVerify1);

      id = R.id.viewVerify2;
      View viewVerify2 = ViewBindings.findChildViewById(rootView, id);
      if (viewVerify2 == null) {
        break missingId;
      }
      MineRealVerifyStep2Binding binding_viewVerify2 = MineRealVerifyStep2Binding.bind(viewVerify2);

      id = R.id.viewVerify3;
      View viewVerify3 = ViewBindings.findChildViewById(rootView, id);
      if (viewVerify3 == null) {
        break missingId;
      }
      MineRealVerifyStep3Binding binding_viewVerify3 = MineRealVerifyStep3Binding.bind(viewVerify3);

      id = R.id.viewVerify4;
      View viewVerify4 = ViewBindings.findChildViewById(rootView, id);
      if (viewVerify4 == null) {
        break missingId;
      }
      MineRealVerifyStep4Binding binding_viewVerify4 = MineRealVerifyStep4Binding.bind(viewVerify4);

      // The FrameLayout cast runs only after all four steps have been bound.
      return new MineActivityStepVerifyRealBinding((FrameLayout) rootView, binding_viewVerify1,
          binding_viewVerify2, binding_viewVerify3, binding_viewVerify4);
    }
    // Worked case: if viewVerify3 is absent, steps 1 and 2 are already bound when the break
    // happens, and the message names viewVerify3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
