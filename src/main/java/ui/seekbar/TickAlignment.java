/*
 * Int constants for tick alignment: start 0, center 1, end 2.
 */
package ui.seekbar;

public interface TickAlignment {
    int ALIGN_START = 0;
    int ALIGN_CENTER = 1;
    int ALIGN_END = 2;
}
