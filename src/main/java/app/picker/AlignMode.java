/*
 * Declares start, center and end alignment as the ints 0, 1 and 2.
 */
package app.picker;

public @interface AlignMode {
    int ALIGN_START = 0;
    int ALIGN_CENTER = 1;
    int ALIGN_END = 2;
}
