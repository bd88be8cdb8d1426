/*
 * A callback that receives the whole raw-typed list each time the items change.
 */
package events;

import java.util.ArrayList;

/**
 * Told when a list of items changes.
 */
public interface ItemListener {
    void onItemsUpdated(ArrayList list);
}
