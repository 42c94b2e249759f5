package com.library.widget.cling.core;

/**
 * Media that can be cast to a renderer: its id, URL and name.
 */
public interface ICast {
    String getId();

    String getUri();

    String getName();

    interface ICastVideo extends ICast {
        long getDurationMillSeconds();

        long getSize();

        long getBitrate();
    }

    interface ICastImage extends ICast {
        long getSize();
    }
}
