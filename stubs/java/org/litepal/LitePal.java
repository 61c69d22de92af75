/*
 * Small working replacement for the LitePal ORM (not served by a registry here), with only the
 * members the app calls: one table an entity class, its columns its fields, over android.database
 * SQLite, every value a parameter.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LitePal {

    private static SQLiteOpenHelper helper;

    public static void initialize(Context context) {
        // The database name and version are fixed and no litepal.xml is read, unlike LitePal,
        // which takes the database name, version and mapped classes from that file.
        helper = new SQLiteOpenHelper(context, "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static OrderedQuery order(String orderBy) {
        return new OrderedQuery(orderBy);
    }

    public static int delete(Class<?> type, long id) {
        return database(type).delete(table(type), "id = ?", new String[]{String.valueOf(id)});
    }

    public static int update(Class<?> type, ContentValues values, long id) {
        return database(type).update(table(type), values, "id = ?", new String[]{String.valueOf(id)});
    }

    /** Inserts the entity and sets its id (LitePalSupport.save). */
    public static long insert(Object entity) {
        // Every call inserts a new row, even for an entity saved before, whereas LitePal's save()
        // updates the row the entity already has.
        try {
            ContentValues values = new ContentValues();
            for (Field field : fields(entity.getClass())) {
                Object value = field.get(entity);
                if (value instanceof String) {
                    values.put(field.getName(), (String) value);
                } else if (!field.getName().equals("id")) {
                    values.put(field.getName(), ((Number) value).longValue());
                }
            }
            long id = database(entity.getClass()).insert(table(entity.getClass()), null, values);
            idField(entity.getClass()).setLong(entity, id);
            return id;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(entity + " can't be saved", e);
        }
    }

    /** Deletes the entity's row (LitePalSupport.delete). */
    public static int delete(Object entity) {
        try {
            return delete(entity.getClass(), idField(entity.getClass()).getLong(entity));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(entity + " can't be deleted", e);
        }
    }

    private static Field idField(Class<?> type) throws NoSuchFieldException {
        Field field = type.getDeclaredField("id");
        field.setAccessible(true);
        return field;
    }

    static String table(Class<?> type) {
        return type.getSimpleName().toLowerCase(Locale.ROOT);
    }

    /** The entity's stored fields: every instance field that is not transient, id among them. */
    static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** Opens the database, creating the entity's table the first time. */
    static SQLiteDatabase database(Class<?> type) {
        // Each table is created on first use and never altered afterwards, whereas LitePal alters
        // tables when the version in litepal.xml is raised.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table(type))
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(type)) {
            if (!field.getName().equals("id")) {
                sql.append(", ").append(field.getName()).append(field.getType() == String.class ? " TEXT" : " INTEGER");
            }
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL(sql.append(")").toString());
        return db;
    }

    static <T> T read(Cursor cursor, Class<T> type) throws ReflectiveOperationException {
        T item = type.getDeclaredConstructor().newInstance();
        for (Field field : fields(type)) {
            int column = cursor.getColumnIndexOrThrow(field.getName());
            if (field.getType() == String.class) {
                field.set(item, cursor.getString(column));
            } else {
                field.setLong(item, cursor.getLong(column));
            }
        }
        return item;
    }
}
