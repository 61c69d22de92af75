/*
 * Part of the LitePal replacement (see LitePal): a query for all rows of an entity in an order.
 */
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class OrderedQuery {

    private final String orderBy;

    OrderedQuery(String orderBy) {
        this.orderBy = orderBy;
    }

    public <T> List<T> find(Class<T> type) {
        List<T> items = new ArrayList<>();
        try (Cursor cursor = LitePal.database(type).query(LitePal.table(type), null, null, null, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                items.add(LitePal.read(cursor, type));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type + " can't be read", e);
        }
        return items;
    }
}
