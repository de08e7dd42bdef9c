package com.prilevex.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

/**
 * The app's SQLite database, with one table per registered entity (table = class simple name,
 * columns = public fields). Subclasses reach it through dataAccess.
 */
public class Database {

	protected static DataAccess dataAccess;

	/** Opens the app database and creates the missing entity tables. */
	public static void open(Context context) {
		SQLiteDatabase db = context.openOrCreateDatabase(context.getPackageName() + ".db", Context.MODE_PRIVATE, null);
		for (Class<?> entityClass : EntityRepository.getEntityClasses()) {
			StringBuilder sql = new StringBuilder();
			for (Field field : columns(entityClass)) {
				Class<?> t = field.getType();
				sql.append(sql.length() == 0 ? "" : ", ").append(field.getName()).append(t == String.class ? " TEXT"
						: t == double.class || t == Double.class || t == float.class || t == Float.class ? " REAL" : " INTEGER");
			}
			db.execSQL("CREATE TABLE IF NOT EXISTS " + entityClass.getSimpleName() + " (" + sql + ")");
		}
		dataAccess = new DataAccess(db);
	}

	/** For framework code outside the subclasses. */
	public static DataAccess getDataAccess() {
		return dataAccess;
	}

	private static ArrayList<Field> columns(Class<?> entityClass) {
		ArrayList<Field> fields = new ArrayList<Field>();
		for (Field field : entityClass.getFields()) {
			if (!Modifier.isStatic(field.getModifiers())) {
				fields.add(field);
			}
		}
		return fields;
	}

	/**
	 * Runs SQL on the database and maps result rows back to entity fields by column name.
	 */
	public static class DataAccess {

		private final SQLiteDatabase db;

		DataAccess(SQLiteDatabase db) {
			this.db = db;
		}

		/** The first row the query returns, or null. */
		public Entity selectOne(Class<? extends Entity> entityClass, String sql) {
			ArrayList<Entity> rows = query(entityClass, sql);
			return rows.isEmpty() ? null : rows.get(0);
		}

		public ArrayList<Entity> selectAll(Class<? extends Entity> entityClass) {
			return query(entityClass, "SELECT * FROM " + entityClass.getSimpleName());
		}

		public void execute(String sql) {
			db.execSQL(sql);
		}

		/** Runs sql with each ? bound to the next of args. */
		public void execute(String sql, Object[] args) {
			db.execSQL(sql, args);
		}

		private ArrayList<Entity> query(Class<? extends Entity> entityClass, String sql) {
			ArrayList<Entity> rows = new ArrayList<Entity>();
			Cursor cursor = db.rawQuery(sql, null);
			try {
				while (cursor.moveToNext()) {
					Entity row = entityClass.getDeclaredConstructor().newInstance();
					for (Field field : columns(entityClass)) {
						int i = cursor.getColumnIndex(field.getName());
						if (i >= 0 && !cursor.isNull(i)) {
							field.set(row, value(cursor, i, field.getType()));
						}
					}
					rows.add(row);
				}
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			} finally {
				cursor.close();
			}
			return rows;
		}

		private static Object value(Cursor cursor, int i, Class<?> t) {
			if (t == int.class || t == Integer.class) {
				return cursor.getInt(i);
			} else if (t == long.class || t == Long.class) {
				return cursor.getLong(i);
			} else if (t == double.class || t == Double.class) {
				return cursor.getDouble(i);
			} else if (t == float.class || t == Float.class) {
				return cursor.getFloat(i);
			} else if (t == boolean.class || t == Boolean.class) {
				return cursor.getInt(i) != 0;
			}
			return cursor.getString(i);
		}
	}
}
