package callbacks;

/**
 * Marks the screen that lists a category's items.
 */
public interface CategoryListener {
}
