/*
 * Keeps the editor's two command stacks. Each done step is recorded on the undo stack, and an
 * optional listener is notified.
 */
package base;

import java.util.Stack;

import app.editing.listeners.UndoRedoListener;
import commands.Command;

/**
 * The undo history: at most maxSize steps to undo, and the steps undone that can be redone.
 */
public final class UndoStack {
    public final Stack<Command> undoStack = new Stack<>();
    public final Stack<Command> redoStack = new Stack<>();
    public UndoRedoListener listener;
    /**
     * A maxSize of 0 keeps nothing, because each push adds the step and then drops it at once.
     */
    private final int maxSize;

    public UndoStack(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Does the command and records it.
     */
    public void execute(Command command) {
        command.redo();
        push(command);
    }

    /**
     * Records a command that is already done. A new step drops the redo history, and the oldest
     * step once the history is full.
     */
    public void push(Command command) {
        undoStack.push(command);
        if (undoStack.size() > maxSize) {
            // Stack is a Vector with its bottom at index 0, so this drops the oldest step. With
            // maxSize 3, a fourth push removes the first.
            undoStack.remove(0);
        }
        redoStack.clear();
        if (listener != null) {
            listener.onStackChanged();
        }
    }
}
