package events;

/**
 * Marks the screen that the category data is loaded into.
 */
public interface DataListener {
}
