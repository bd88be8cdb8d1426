/*
 * A single callback for changes in loading state, carried by one boolean.
 */
package events;

/**
 * true: loading has started; false: an item was picked and its loading is to start.
 */
public interface ProgressListener {
    void onLoadingChanged(boolean isLoading);
}
