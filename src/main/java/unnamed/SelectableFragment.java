/*
 * Fragment base that keeps selected items in insertion order without duplicates. addSelection
 * returns false when the item is already present.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class SelectableFragment extends Fragment {
    public final LinkedHashSet<SelectableItem> selections = new LinkedHashSet<>();

    public boolean addSelection(SelectableItem item) {
        return selections.add(item);
    }

    public void clearSelections() {
        selections.clear();
    }
}
