/*
 * One history entry: undo reverses its effect and redo applies it again.
 */
package commands;

/**
 * One step of the undo history.
 */
public interface Command {
    void undo();

    void redo();
}
