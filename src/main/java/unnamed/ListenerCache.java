/*
 * Keeps, for each integer key, a synchronized item list plus one current value, stored in a
 * ConcurrentHashMap. Entries are created lazily with putIfAbsent so that concurrent callers share
 * one Entry. setCachedValue swaps the current value and moves it in the list, removing the old
 * value and adding the new one through removeFromList and addToList. Every operation swallows any
 * Throwable, so a failure leaves the state as far as it got and reports nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ListenerCache {

  public ConcurrentHashMap entries = new ConcurrentHashMap();

  public final class Entry {

    public List items = Collections.synchronizedList(new ArrayList());
    public Object value = null;

  }

  /**
   * Returns the entry's live list, not a copy, or null when the key has no entry. The int key
   * autoboxes to the Integer keys the other methods store.
   */
  public final List getCachedList(int key) {
    try {
      Entry entry = (Entry) entries.get(key);
      if (entry != null) {
        return entry.items;
      }
    } catch (Throwable e) {
    }
    return null;
  }

  public final void clearAll() {
    if (entries == null) {
      return;
    }

    // Drops each entry's items and value before emptying the map, so lists handed out earlier by
    // getCachedList end up empty too.
    try {
      for (Object object : entries.entrySet()) {
        Entry entry = (Entry) ((Map.Entry) object).getValue();
        entry.items.clear();
        entry.value = null;
      }
      entries.clear();
    } catch (Throwable e) {
    }
  }

  public final void setCachedValue(int playerId, Object value) {
    if (entries == null) {
      return;
    }

    try {
      Entry entry = (Entry) entries.get(playerId);
      if (entry == null) {
        entry = new Entry();
        // If another thread inserted first, its entry wins and the fresh one is discarded.
        Entry prior = (Entry) entries.putIfAbsent(playerId, entry);
        if (prior != null) {
          entry = prior;
        }
      }

      // An identical reference is a no-op. Otherwise, setting A then B for key 1 leaves items [B]
      // and value B. A null value only removes the old one, since addToList ignores null.
      if (entry.value == value) {
        return;
      }
      removeFromList(playerId, entry.value);
      entry.value = value;
      addToList(playerId, value);
    } catch (Throwable e) {
    }
  }

  public final void clearList(Integer playerId) {
    // Empties the items but leaves the entry and its current value in place.
    try {
      if (entries.containsKey(playerId)) {
        Entry entry = (Entry) entries.get(playerId);
        if (entry != null) {
          if (entry.items != null) {
            entry.items.clear();
          }
        }
      }
    } catch (Throwable e) {
    }
  }

  public final void addToList(Integer playerId, Object listener) {
    if (listener == null) {
      return;
    }

    if (entries == null) {
      return;
    }

    try {
      Entry entry = (Entry) entries.get(playerId);
      if (entry == null) {
        entry = new Entry();
        Entry prior = (Entry) entries.putIfAbsent(playerId, entry);
        if (prior != null) {
          entry = prior;
        }
      }
      // Items already present are not added again.
      if (entry.items != null && entry.items.contains(listener) == false) {
        entry.items.add(listener);
      }
    } catch (Throwable e) {
    }
  }

  public final void removeFromList(Integer playerId, Object listener) {
    if (listener == null) {
      return;
    }

    if (entries == null) {
      return;
    }

    try {
      if (entries.containsKey(playerId)) {
        Entry entry = (Entry) entries.get(playerId);
        if (entry != null) {
          if (entry.items != null) {
            if (entry.items.contains(listener) == true) {
              entry.items.remove(listener);
            }
          }
        }
      }
    } catch (Throwable e) {
    }
  }

}
