/*
 * Returns a map looked up by name, with the source left to implementations.
 */
package unnamed;

import java.util.Map;

public interface MapLoader {
    Map load(String name);
}
