/*
 * Declares a named callback that receives a new and an old item list.
 */
package unnamed;

import java.util.List;

public interface ItemsUpdater {

  void updateItems(List newItems, List oldItems);

  String getName();
}
