/*
 * Base class of the design's text and picture views. It turns touches into selection and dragging,
 * and subclasses only decide what selecting means. editingListener must be set before the first
 * touch, because the down and up cases call it without a null check.
 */
package com.example.fontsspace.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.example.fontsspace.ui.EditingScreen;

/**
 * A text or picture on the design. A touch selects it and a drag moves it; the screen is told
 * the view's position when the finger goes down and when it comes up.
 */
public abstract class DesignView extends FrameLayout {
    public EditingScreen editingListener;
    private float lastRawX;
    private float lastRawY;

    DesignView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Makes this view the selected one.
     */
    abstract void selectThis();

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                selectThis();
                // Raw screen coordinates are kept because the event's own x and y are relative to
                // this view, which moves during the drag. Raw deltas don't shift as the view
                // moves.
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                editingListener.handleTouchDown(getX(), getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                // Example: a finger down at raw x 100 that moves to raw x 130 shifts the view 30
                // pixels right, and the next move is measured from 130.
                setX(getX() + event.getRawX() - lastRawX);
                setY(getY() + event.getRawY() - lastRawY);
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                editingListener.handleTouchUp(getX(), getY());
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
