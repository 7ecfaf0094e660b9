// Stand-in for afinal's FinalDb: real storage on Android's SQLite for what CollectDbHelper calls
// (create, findAll, save, update). One table per bean class, named by @Table; one column per declared
// non-static field (int/long/boolean/String and their boxes); the @Id field is INTEGER PRIMARY KEY
// AUTOINCREMENT and is left out of inserts and updates. Tables are created when missing.
package net.tsz.afinal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import net.tsz.afinal.annotation.sqlite.Id;
import net.tsz.afinal.annotation.sqlite.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class FinalDb {
    private final SQLiteDatabase db;
    private final Set<String> createdTables = new HashSet<>();

    private FinalDb(SQLiteDatabase db) {
        this.db = db;
    }

    public static FinalDb create(Context context, String dbName) {
        return new FinalDb(context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null));
    }

    public synchronized <T> List<T> findAll(Class<T> clazz) {
        String table = ensureTable(clazz);
        List<T> result = new ArrayList<>();
        try (Cursor c = db.query(table, null, null, null, null, null, null)) {
            Constructor<T> ctor = clazz.getDeclaredConstructor();
            ctor.setAccessible(true);
            while (c.moveToNext()) {
                T bean = ctor.newInstance();
                for (Field f : columns(clazz)) {
                    int i = c.getColumnIndex(columnName(f));
                    if (i < 0 || c.isNull(i)) continue;
                    Class<?> t = f.getType();
                    if (t == int.class || t == Integer.class) f.set(bean, c.getInt(i));
                    else if (t == long.class || t == Long.class) f.set(bean, c.getLong(i));
                    else if (t == boolean.class || t == Boolean.class) f.set(bean, c.getInt(i) != 0);
                    else f.set(bean, c.getString(i));
                }
                result.add(bean);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("FinalDb: cannot build " + clazz.getName(), e);
        }
        return result;
    }

    public synchronized void save(Object bean) {
        String table = ensureTable(bean.getClass());
        long rowId = db.insert(table, null, values(bean));
        Field id = idField(bean.getClass());
        if (id != null && rowId != -1) {
            try {
                Class<?> t = id.getType();
                if (t == int.class || t == Integer.class) id.set(bean, (int) rowId);
                else if (t == long.class || t == Long.class) id.set(bean, rowId);
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    public synchronized void update(Object bean, String where) {
        String table = ensureTable(bean.getClass());
        db.update(table, values(bean), where, null);
    }

    private String ensureTable(Class<?> clazz) {
        String table = tableName(clazz);
        if (createdTables.contains(table)) return table;
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table).append(" (");
        Field id = idField(clazz);
        boolean first = true;
        if (id != null) {
            sql.append(columnName(id)).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
            first = false;
        }
        for (Field f : columns(clazz)) {
            if (f.isAnnotationPresent(Id.class)) continue;
            if (!first) sql.append(", ");
            first = false;
            sql.append(columnName(f)).append(f.getType() == String.class ? " TEXT" : " INTEGER");
        }
        db.execSQL(sql.append(")").toString());
        createdTables.add(table);
        return table;
    }

    private static ContentValues values(Object bean) {
        ContentValues cv = new ContentValues();
        try {
            for (Field f : columns(bean.getClass())) {
                if (f.isAnnotationPresent(Id.class)) continue;
                Object v = f.get(bean);
                String col = columnName(f);
                if (v == null) cv.putNull(col);
                else if (v instanceof Integer) cv.put(col, (Integer) v);
                else if (v instanceof Long) cv.put(col, (Long) v);
                else if (v instanceof Boolean) cv.put(col, ((Boolean) v) ? 1 : 0);
                else cv.put(col, v.toString());
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return cv;
    }

    private static String tableName(Class<?> clazz) {
        Table t = clazz.getAnnotation(Table.class);
        return (t != null && !t.name().isEmpty()) ? t.name() : clazz.getSimpleName();
    }

    private static String columnName(Field f) {
        Id id = f.getAnnotation(Id.class);
        return (id != null && !id.column().isEmpty()) ? id.column() : f.getName();
    }

    private static Field idField(Class<?> clazz) {
        for (Field f : columns(clazz)) {
            if (f.isAnnotationPresent(Id.class)) return f;
        }
        return null;
    }

    /** Declared non-static, non-transient fields of a supported type, made accessible. */
    private static List<Field> columns(Class<?> clazz) {
        List<Field> list = new ArrayList<>();
        for (Field f : clazz.getDeclaredFields()) {
            int m = f.getModifiers();
            if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
            Class<?> t = f.getType();
            if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                    || t == boolean.class || t == Boolean.class || t == String.class) {
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }
}
