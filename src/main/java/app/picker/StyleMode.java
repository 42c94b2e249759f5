/*
 * Style ints: none 0, light 1, dark 2, auto 3; SOURCE retention keeps the annotation out of class
 * files.
 */
package app.picker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StyleMode {
    int STYLE_NONE = 0;
    int STYLE_LIGHT = 1;
    int STYLE_DARK = 2;
    int STYLE_AUTO = 3;
}
