/*
 * Callback pair for drag gestures: positions while dragging, then release.
 */
package app.popup;

public interface DragListener {
    void onRelease();
    void onDrag(int pos, float x, float y);
}
