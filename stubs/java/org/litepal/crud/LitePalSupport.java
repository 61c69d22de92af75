/*
 * Part of the LitePal replacement (see org.litepal.LitePal): the entity base, whose save() inserts
 * the entity and sets its id, and whose delete() removes its row.
 */
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {

    public boolean save() {
        return LitePal.insert(this) != -1;
    }

    public int delete() {
        return LitePal.delete(this);
    }
}
