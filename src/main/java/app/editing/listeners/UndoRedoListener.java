/*
 * Lets UndoStack tell the screen to refresh its undo and redo buttons.
 */
package app.editing.listeners;

/**
 * Told whenever the undo or redo stack changes.
 */
public interface UndoRedoListener {
    void onStackChanged();
}
