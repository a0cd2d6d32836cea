/*
 * Tracks only whether the item is hidden: clear sets the flag and isEmpty reports it, so a new
 * instance is not empty until it is cleared.
 */
package com.JaldeTro.compat.client;

public class ItemStackRenderState {

    public boolean hidden;

    public void clear() {
        this.hidden = true;
    }

    public boolean isEmpty() {
        return this.hidden;
    }
}
