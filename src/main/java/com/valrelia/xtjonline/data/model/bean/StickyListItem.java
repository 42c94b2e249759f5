/*
 * A ListItem subtype that passes its content straight to ListItem and adds no state, so it differs
 * from ListItem only by its type.
 */
package com.valrelia.xtjonline.data.model.bean;

public class StickyListItem extends ListItem {
    public StickyListItem(String content) {
        super(content);
    }
}
