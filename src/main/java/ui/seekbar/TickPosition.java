/*
 * Int constants for tick placement: top 0, bottom 1, left 2, right 3.
 */
package ui.seekbar;

public interface TickPosition {
    int TOP = 0;
    int BOTTOM = 1;
    int LEFT = 2;
    int RIGHT = 3;
}
