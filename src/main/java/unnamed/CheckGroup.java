/*
 * Tracks which of a set of checkable views are checked, keyed by view id, and keeps that set in
 * step with the views' own checked state. Views register through addCheckable, which installs an
 * internal listener so user toggles flow into select or deselect; programmatic changes go through
 * check and clearAll. In single-check mode selecting an id first deselects the current one, and
 * forceCheck keeps the last checked item from being unchecked through its listener. The external
 * listener receives a copy of the checked ids after each change made through these paths.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.internal.MaterialCheckable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CheckGroup {

    /**
     * Registered views keyed by their view id.
     */
    public final Map checkables;
    public final Set checkedIds;
    public boolean forceCheck;
    public OnCheckedStateChangeListener listener;
    public boolean singleCheck;

    public interface OnCheckedStateChangeListener {
        void onCheckedChanged(Set checkedIds);
    }

    public CheckGroup() {
        checkables = new HashMap();
        checkedIds = new HashSet();
    }

    public void addCheckable(MaterialCheckable checkable) {
        checkables.put(checkable.getId(), checkable);
        // A view already checked when added is recorded at once, which in single-check mode
        // unchecks the prior selection, without notifying the listener.
        if (checkable.isChecked()) {
            select(checkable);
        }
        checkable.setInternalOnCheckedChangeListener(new MaterialCheckable.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(Object checkable, boolean isChecked) {
                handleCheckedChange((MaterialCheckable) checkable, isChecked);
            }

            public void handleCheckedChange(MaterialCheckable checkable, boolean isChecked) {
                if (isChecked) {
                    // The listener fires only when select or deselect changed the set; a no-op
                    // toggle or a forced recheck stays silent.
                    if (!select(checkable)) {
                        return;
                    }
                } else if (!deselect(checkable, forceCheck)) {
                    return;
                }
                notifyListener();
            }
        });
    }

    public void check(int id) {
        MaterialCheckable checkable = (MaterialCheckable) checkables.get(id);
        if (checkable != null && select(checkable)) {
            notifyListener();
        }
    }

    public final boolean select(MaterialCheckable checkable) {
        int id = checkable.getId();
        if (!checkedIds.contains(id)) {
            // In single-check mode the currently checked item is unchecked first; otherwise
            // getFirstCheckedId gives -1.
            MaterialCheckable checked = (MaterialCheckable) checkables.get(getFirstCheckedId());
            if (checked != null) {
                deselect(checked, false);
            }
            boolean xResult = checkedIds.add(id);
            // The id is added before setChecked, so if the view's listener re-enters select it
            // finds the id present and returns false.
            if (!checkable.isChecked()) {
                checkable.setChecked(true);
                return xResult;
            }
            return xResult;
        }
        return false;
    }

    public final boolean deselect(MaterialCheckable checkable, boolean isForceChecked) {
        int id = checkable.getId();
        if (!checkedIds.contains(id)) {
            return false;
        }
        // With forceCheck the only checked item is kept: the view is set back to checked and false
        // is returned, so unchecking the sole selection leaves it checked and fires no listener.
        if (isForceChecked && checkedIds.size() == 1 && checkedIds.contains(id)) {
            checkable.setChecked(true);
            return false;
        }
        // The id is removed before setChecked(false), so a re-entering deselect finds it gone and
        // returns false.
        boolean xResult = checkedIds.remove(id);
        if (checkable.isChecked()) {
            checkable.setChecked(false);
        }
        return xResult;
    }

    public void clearAll() {
        // Captured before the loop so the listener fires at most once, and only if something was
        // checked; each deselect here ignores forceCheck.
        boolean hadChecked = !checkedIds.isEmpty();
        for (MaterialCheckable checkable : (Collection<MaterialCheckable>) checkables.values()) {
            deselect(checkable, false);
        }
        if (hadChecked) {
            notifyListener();
        }
    }

    public Set getCheckedIds() {
        // Returns a copy, so callers and the listener cannot change the group's own set.
        return new HashSet(checkedIds);
    }

    public List getCheckedIdsIn(ViewGroup targetGroup) {
        Set checkedIds = getCheckedIds();
        List intersection = new ArrayList();
        // Keeps the order of targetGroup's children, listing ids of checked MaterialCheckable
        // children only.
        for (int i = 0; i < targetGroup.getChildCount(); i++) {
            View child = targetGroup.getChildAt(i);
            if ((child instanceof MaterialCheckable) && checkedIds.contains(child.getId())) {
                intersection.add(child.getId());
            }
        }
        return intersection;
    }

    public int getFirstCheckedId() {
        // In single-check mode select keeps at most one id in the set, so the iterator's first
        // element is that id.
        return singleCheck && !checkedIds.isEmpty() ? ((Integer) checkedIds.iterator().next()).intValue() : -1;
    }

    public boolean isSingleCheck() {
        return singleCheck;
    }

    public final void notifyListener() {
        if (listener != null) {
            Set checkedIds = getCheckedIds();
            listener.onCheckedChanged(checkedIds);
        }
    }

    public void removeCheckable(MaterialCheckable checkable) {
        // Detaches the internal listener first so the view no longer feeds this group; removal
        // does not notify the listener even if the view was checked.
        checkable.setInternalOnCheckedChangeListener(null);
        checkables.remove(checkable.getId());
        checkedIds.remove(checkable.getId());
    }

    public void setForceCheck(boolean forceCheck) {
        this.forceCheck = forceCheck;
    }

    public void setOnCheckedStateChangeListener(OnCheckedStateChangeListener listener) {
        this.listener = listener;
    }

    public void setSingleCheck(boolean singleCheck) {
        // Switching mode clears every check and notifies the listener if anything had been
        // checked; setting the same mode does nothing.
        if (this.singleCheck != singleCheck) {
            this.singleCheck = singleCheck;
            clearAll();
        }
    }
}
