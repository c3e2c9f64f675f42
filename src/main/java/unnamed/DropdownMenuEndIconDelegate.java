/*
 * Drives the end icon of an exposed dropdown text field. It opens and closes an
 * AutoCompleteTextView's popup in response to icon clicks, field touches and accessibility clicks,
 * and mirrors the popup's state in isEndIconChecked. Each change of that state plays a fade-out,
 * icon refresh and fade-in. initialize must run first because it builds the animators and fetches
 * the AccessibilityManager that later calls read. setEndIconOnDropdownPopup then binds the text
 * view and installs the touch and dismiss listeners, which tearDown removes. The touch, dismiss
 * and accessibility handlers record a dirty flag with a timestamp that showHideDropdown consults
 * before toggling.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.AutoCompleteTextView.OnDismissListener;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.R;

public class DropdownMenuEndIconDelegate extends EndIconDelegate {
   public static final boolean USE_DISMISS_LISTENER = true;
   public final OnFocusChangeListener onEditTextFocusChangeListener;
   public final OnClickListener onIconClickListener;
   public final TouchExplorationStateChangeListener touchExplorationStateChangeListener;
   public AutoCompleteTextView autoCompleteTextView;
   public AccessibilityManager accessibilityManager;
   public ValueAnimator fadeInAnim;
   public ValueAnimator fadeOutAnim;
   public boolean editTextHasFocus;
   public boolean isEndIconChecked;
   public boolean isDropdownPopupDirty;
   public long lastIconClickTime;
   public final int fadeInDuration;
   public final int fadeOutDuration;
   public final TimeInterpolator animationInterpolator;

   public DropdownMenuEndIconDelegate(com.google.android.material.textfield.a endIconLayout) {
      super(endIconLayout);
      this.onIconClickListener = new OnClickListener() {
         public void onClick(View v) {
            DropdownMenuEndIconDelegate.this.onIconClick(v);
         }
      };
      this.onEditTextFocusChangeListener = new OnFocusChangeListener() {
         public void onFocusChange(View view, boolean hasFocus) {
            DropdownMenuEndIconDelegate.this.onEditTextFocusChange(view, hasFocus);
         }
      };
      this.touchExplorationStateChangeListener = new TouchExplorationStateChangeListener() {
         public void onTouchExplorationStateChanged(boolean enabled) {
            DropdownMenuEndIconDelegate.this.updateImportantForAccessibility(enabled);
         }
      };
      // Starting at Long.MAX_VALUE makes now minus this value negative, so
      // isDropdownPopupDirtyExpired reports expired until the first markDropdownPopupDirty.
      this.lastIconClickTime = 9223372036854775807L;
      // Both durations read the same motionDurationShort3 attribute and differ only in the last
      // argument, 67 versus 50.
      this.fadeInDuration = MotionUtils.getMotionDuration(endIconLayout.getContext(), R.attr.motionDurationShort3, 67);
      this.fadeOutDuration = MotionUtils.getMotionDuration(endIconLayout.getContext(), R.attr.motionDurationShort3, 50);
      this.animationInterpolator = MotionUtils.getInterpolator(endIconLayout.getContext(), R.attr.motionEasingLinearInterpolator, AnimationUtils.LINEAR_INTERPOLATOR);
   }

   /**
    * Any other EditText subclass fails fast with a RuntimeException, so this delegate works only
    * with AutoCompleteTextView fields.
    */
   public static AutoCompleteTextView castAutoCompleteTextViewOrThrowException(EditText editText) {
      if (!(editText instanceof AutoCompleteTextView)) {
         throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
      } else {
         return (AutoCompleteTextView)editText;
      }
   }

   private void setUpDropdownShowHideBehavior() {
      this.fadeInAnim = this.getAlphaAnimator(this.fadeInDuration, 0.0F, 1.0F);
      this.fadeOutAnim = this.getAlphaAnimator(this.fadeOutDuration, 1.0F, 0.0F);
      // Chains the two animators: when the fade-out ends, refreshIconState runs while the icon's
      // alpha is 0, and then the fade-in starts.
      this.fadeOutAnim.addListener(new AnimatorListenerAdapter() {
         public void onAnimationEnd(Animator animation) {
            DropdownMenuEndIconDelegate.this.refreshIconState();
            DropdownMenuEndIconDelegate.this.fadeInAnim.start();
         }
      });
   }

   public final ValueAnimator getAlphaAnimator(int duration, float... values) {
      ValueAnimator animator = ValueAnimator.ofFloat(values);
      animator.setInterpolator(this.animationInterpolator);
      animator.setDuration((long)duration);
      // Each frame writes the animated float straight to endIconView's alpha; the varargs values
      // are the start and end alpha.
      animator.addUpdateListener(new AnimatorUpdateListener() {
         public void onAnimationUpdate(ValueAnimator animation) {
            DropdownMenuEndIconDelegate.this.updateIconAlpha(animation);
         }
      });
      return animator;
   }

   public final void updateIconAlpha(ValueAnimator animation) {
      float value = (Float)animation.getAnimatedValue();
      this.endIconView.setAlpha(value);
   }

   public static ValueAnimator getFadeInAnimator(DropdownMenuEndIconDelegate x0) {
      return x0.fadeInAnim;
   }

   // The dirty flag only counts within 300 ms after it was set.
   public final boolean isDropdownPopupDirtyExpired() {
      long elapsed = System.currentTimeMillis() - this.lastIconClickTime;
      // Negative elapsed time also counts as expired, as with the initial Long.MAX_VALUE timestamp
      // or a clock set back. For example, a mark at 1000 checked at 1200 gives 200, so the flag is
      // still dirty; checked at 1400 it gives 400 and is expired.
      return elapsed < 0L || elapsed > 300L;
   }

   public final void syncEndIconCheckedWithPopup() {
      // Runs posted after text changes. It sets the dirty flag without refreshing
      // lastIconClickTime, so the 300 ms window is measured from the previous mark.
      boolean isPopupShowing = this.autoCompleteTextView.isPopupShowing();
      this.setEndIconChecked(isPopupShowing);
      this.isDropdownPopupDirty = isPopupShowing;
   }

   private void onIconClick(View view) {
      this.showHideDropdown();
   }

   private void onEditTextFocusChange(View view, boolean hasFocus) {
      this.editTextHasFocus = hasFocus;
      this.refreshIconState();
      // Losing focus forces the icon unchecked and drops any pending dirty state.
      if (!hasFocus) {
         this.setEndIconChecked(false);
         this.isDropdownPopupDirty = false;
      }
   }

   public final void updateImportantForAccessibility(boolean enabled) {
      AutoCompleteTextView editText = this.autoCompleteTextView;
      // Acts only on non-editable fields. With touch exploration on, the icon is hidden from
      // accessibility (2, NO); otherwise it is exposed (1, YES).
      if (editText != null && !EditTextUtils.isEditable(editText)) {
         int importantForAccessibility = enabled ? 2 : 1;
         ViewCompat.setImportantForAccessibility(this.endIconView, importantForAccessibility);
      }
   }

   public final boolean onEditTextTouch(View v, MotionEvent event) {
      // Reacts only to ACTION_UP (1). A stale dirty flag is dropped first, then the popup toggles
      // and the flag is set again with a fresh timestamp. Returning false lets the text view still
      // process the touch itself.
      if (event.getAction() == 1) {
         if (this.isDropdownPopupDirtyExpired()) {
            this.isDropdownPopupDirty = false;
         }

         this.showHideDropdown();
         this.markDropdownPopupDirty();
      }

      return false;
   }

   public final void onDropdownDismissed() {
      // Marks dirty before unchecking, so a toggle that arrives within 300 ms of the dismissal
      // only clears the flag instead of reopening the popup.
      this.markDropdownPopupDirty();
      this.setEndIconChecked(false);
   }

   /**
    * Returns silently until setEndIconOnDropdownPopup has bound a text view. Otherwise the checked
    * flag flips first, and the popup is then opened or closed to match it.
    */
   public final void showHideDropdown() {
      if (this.autoCompleteTextView == null) {
         return;
      }

      if (this.isDropdownPopupDirtyExpired()) {
         this.isDropdownPopupDirty = false;
      }

      // A click right after the popup changed only clears the dirty flag.
      if (!this.isDropdownPopupDirty) {
         if (USE_DISMISS_LISTENER) {
            this.setEndIconChecked(!this.isEndIconChecked);
         } else {
            this.isEndIconChecked = !this.isEndIconChecked;
            this.refreshIconState();
         }

         if (this.isEndIconChecked) {
            this.autoCompleteTextView.requestFocus();
            this.autoCompleteTextView.showDropDown();
         } else {
            this.autoCompleteTextView.dismissDropDown();
         }
      } else {
         this.isDropdownPopupDirty = false;
      }
   }

   public final void setEndIconChecked(boolean checked) {
      // Acts only on a real change, so repeated calls with the same value do not restart the
      // animation. initialize must have created both animators before this runs.
      if (this.isEndIconChecked != checked) {
         this.isEndIconChecked = checked;
         // Cancelling a running fade-in before the fade-out starts keeps the two animators from
         // writing alpha at the same time.
         this.fadeInAnim.cancel();
         this.fadeOutAnim.start();
      }
   }

   public final void markDropdownPopupDirty() {
      this.isDropdownPopupDirty = true;
      this.lastIconClickTime = System.currentTimeMillis();
   }

   @Override
   public void tearDown() {
      // Removes the listeners that setUpDropDownClickBehavior installed and does nothing if no
      // text view was bound.
      if (this.autoCompleteTextView != null) {
         this.autoCompleteTextView.setOnTouchListener((OnTouchListener)null);
         if (USE_DISMISS_LISTENER) {
            this.autoCompleteTextView.setOnDismissListener((OnDismissListener)null);
         }
      }
   }

   @Override
   public boolean isBoxBackgroundModeSupported(int boxBackgroundMode) {
      // Every box background mode except 0 is accepted.
      return boxBackgroundMode != 0;
   }

   @Override
   public int getHintResId() {
      return R.string.exposed_dropdown_menu_content_description;
   }

   @Override
   public int getIconResId() {
      return USE_DISMISS_LISTENER ? R.drawable.mtrl_dropdown_arrow : R.drawable.mtrl_ic_arrow_drop_down;
   }

   @Override
   public boolean isIconInactive() {
      return true;
   }

   @Override
   public OnFocusChangeListener getOnEditTextFocusChangeListener() {
      return this.onEditTextFocusChangeListener;
   }

   @Override
   public OnClickListener getOnIconClickListener() {
      return this.onIconClickListener;
   }

   @Override
   public TouchExplorationStateChangeListener getTouchExplorationStateChangeListener() {
      return this.touchExplorationStateChangeListener;
   }

   @Override
   public void onAccessibilityEvent(View host, AccessibilityEvent event) {
      // Needs accessibilityManager from initialize, and only non-editable fields react. A click
      // event (type 1) toggles the dropdown and sets the dirty flag again. So does an
      // accessibility-focus event (32768) that arrives while the icon is checked but the popup has
      // already closed.
      if (this.accessibilityManager.isEnabled() && !EditTextUtils.isEditable(this.autoCompleteTextView)) {
         boolean popupClosedWhileChecked = event.getEventType() == 32768 && this.isEndIconChecked && !this.autoCompleteTextView.isPopupShowing();
         if (event.getEventType() == 1 || popupClosedWhileChecked) {
            this.showHideDropdown();
            this.markDropdownPopupDirty();
         }
      }
   }

   @Override
   public void afterTextChanged(Editable s) {
      // With touch exploration on, typing into an editable field closes the popup unless the icon
      // itself holds focus.
      if (this.accessibilityManager.isTouchExplorationEnabled() && EditTextUtils.isEditable(this.autoCompleteTextView) && !this.endIconView.hasFocus()) {
         this.autoCompleteTextView.dismissDropDown();
      }

      // The sync is posted to the view's message queue, so isPopupShowing is read after the
      // current text-change callback returns.
      this.autoCompleteTextView.post(new Runnable() {
         public void run() {
            DropdownMenuEndIconDelegate.this.syncEndIconCheckedWithPopup();
         }
      });
   }

   @Override
   public boolean isIconActivated() {
      return this.editTextHasFocus;
   }

   @Override
   public boolean isIconActivable() {
      return true;
   }

   @Override
   public boolean isEndIconChecked() {
      return this.isEndIconChecked;
   }

   @Override
   public boolean isChangeFromAutoCompleteTextViewOffToOn() {
      return true;
   }

   @Override
   public void setEndIconOnDropdownPopup(EditText editText) {
      // Throws unless editText is an AutoCompleteTextView. accessibilityManager must already exist
      // from initialize because it is read below.
      this.autoCompleteTextView = castAutoCompleteTextViewOrThrowException(editText);
      this.setUpDropDownClickBehavior();
      this.endLayout.setErrorIconDrawable((Drawable)null);
      if (!EditTextUtils.isEditable(editText) && this.accessibilityManager.isTouchExplorationEnabled()) {
         // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, the same value updateImportantForAccessibility
         // sets when exploration is on.
         ViewCompat.setImportantForAccessibility(this.endIconView, 2);
      }

      this.endLayout.setEndIconVisible(true);
   }

   @Override
   public void initAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
      // Non-editable dropdowns are announced with Spinner's class name, and any hint text is
      // cleared from the node.
      if (!EditTextUtils.isEditable(this.autoCompleteTextView)) {
         info.setClassName(Spinner.class.getName());
      }

      if (info.isShowingHintText()) {
         info.setHintText((CharSequence)null);
      }
   }

   @Override
   public void initialize() {
      this.setUpDropdownShowHideBehavior();
      // "accessibility" is the ACCESSIBILITY_SERVICE name. Both this manager and the animators
      // must exist before a text view is bound or events arrive.
      this.accessibilityManager = (AccessibilityManager)this.context.getSystemService("accessibility");
   }

   public final void setUpDropDownClickBehavior() {
      this.autoCompleteTextView.setOnTouchListener(new OnTouchListener() {
         public boolean onTouch(View v, MotionEvent event) {
            return DropdownMenuEndIconDelegate.this.onEditTextTouch(v, event);
         }
      });
      if (USE_DISMISS_LISTENER) {
         this.autoCompleteTextView.setOnDismissListener(new OnDismissListener() {
            public void onDismiss() {
               DropdownMenuEndIconDelegate.this.onDropdownDismissed();
            }
         });
      }

      // setThreshold treats values below 1 as 1, so filtering starts from the first typed
      // character.
      this.autoCompleteTextView.setThreshold(0);
   }
}
