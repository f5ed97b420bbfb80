// Stand-in for the host's record-to-database layer: a record's saved fields in an SQL table, over JDBC.
package com.inceptium.db.model;

import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.core.classtodb.SQL_EXECUTE_STATUS;
import com.inceptium.core.websession.INWebSession;

import java.lang.reflect.Field;
import java.sql.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class INBaseRecord {
	@INAnnClass(save = "1", json_Include = "1")
	private String userWhoWrites = "", shareWith = "", shareUserUpdate = "", shareUserDelete = "";
	@INAnnClass(save = "1", type = 1, json_Include = "1")
	private long deletedSoft = 0;
	private INWebSession web_Session;
	private Connection sql_connection;

	public INWebSession getWeb_Session() { return web_Session; }
	public void setWeb_Session(INWebSession web_Session) { this.web_Session = web_Session; }
	public Connection getSql_connection() { return sql_connection; }
	public void setSql_connection(Connection sql_connection) { this.sql_connection = sql_connection; }
	public String _getLastInsertIDInConnection() { return _getPrimaryKeyID(); }
	public String _getPrimaryKeyID() { return String.valueOf(get(keyField())); }

	/** id_ and the table's name, that of the topmost class below INBaseRecord. */
	public static String keyOf(Class<?> c) {
		while (c.getSuperclass() != INBaseRecord.class) c = c.getSuperclass();
		return "id_" + c.getSimpleName();
	}

	private static List<Field> fields(Class<?> c, Predicate<INAnnClass> which) {
		List<Field> list = new ArrayList<>();
		for (; c != Object.class; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (f.getAnnotation(INAnnClass.class) != null && which.test(f.getAnnotation(INAnnClass.class))) {
					f.setAccessible(true);
					list.add(f);
				}
		return list;
	}

	public static List<Field> savedFields(Class<?> c) { return fields(c, a -> a.save().equals("1")); }

	public static INBaseRecord newRecord(Class<?> c, Connection cnn) {
		try {
			INBaseRecord record = (INBaseRecord) c.getDeclaredConstructor().newInstance();
			record.sql_connection = cnn;
			return record;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private Object get(Field f) {
		try {
			return f.get(this);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private Field keyField() { return savedFields(getClass()).stream().filter(f -> f.getName().equals(keyOf(getClass()))).findAny().get(); }
	private List<Field> columns() { return savedFields(getClass()).stream().filter(f -> !f.getName().equals(keyOf(getClass()))).toList(); }

	public String _createTable() throws SQLException {
		String key = keyOf(getClass()), sql = "CREATE TABLE IF NOT EXISTS " + key.substring(3) + " (" + key + " BIGINT AUTO_INCREMENT PRIMARY KEY";
		for (Field f : columns()) {
			INAnnClass ann = f.getAnnotation(INAnnClass.class);
			sql += ", " + f.getName() + (ann.type() == 1 ? " BIGINT" : ann.size() > 0 ? " VARCHAR(" + ann.size() + ")" : " VARCHAR");
		}
		try (Statement st = sql_connection.createStatement()) {
			st.execute(sql + ")");
		}
		return key.substring(3);
	}

	public void _loadFromResultSet(ResultSet rs) throws Exception {
		for (Field f : savedFields(getClass())) f.set(this, f.getType() == long.class ? rs.getLong(f.getName()) : rs.getString(f.getName()));
	}

	private SQL_EXECUTE_STATUS execute(boolean insert, String sql, List<Field> values) {
		String where = insert ? "" : " WHERE " + keyOf(getClass()) + "=?";
		try (PreparedStatement ps = sql_connection.prepareStatement((insert ? "INSERT INTO " : "UPDATE ") + _createTable() + sql + where,
				Statement.RETURN_GENERATED_KEYS)) {
			int i = 1;
			for (Field f : values) ps.setObject(i++, get(f));
			if (!insert) ps.setString(i, _getPrimaryKeyID());
			if (ps.executeUpdate() == 0) return SQL_EXECUTE_STATUS.SQL_RECORD_NOT_FOUND;
			ResultSet keys = ps.getGeneratedKeys();
			if (insert && keys.next()) keyField().set(this, keys.getString(1));
			return SQL_EXECUTE_STATUS.SQL_UPDATE_SUCCESS;
		} catch (Exception e) {
			System.err.println(e);
			return SQL_EXECUTE_STATUS.SQL_ERROR;
		}
	}

	public SQL_EXECUTE_STATUS addToDB() {
		if (_isRecordUserDependent() && web_Session != null) userWhoWrites = web_Session.getUserName();
		String names = columns().stream().map(Field::getName).collect(Collectors.joining(","));
		return execute(true, " (" + names + ") VALUES (" + names.replaceAll("\\w+", "?") + ")", columns());
	}

	public SQL_EXECUTE_STATUS updateToDB() {
		beforeRecordUpdate();
		return execute(false, " SET " + columns().stream().map(f -> f.getName() + "=?").collect(Collectors.joining(",")), columns());
	}

	public SQL_EXECUTE_STATUS deleteRecordSoft() {
		SQL_EXECUTE_STATUS status = execute(false, " SET deletedSoft=1", List.of());
		if (status == SQL_EXECUTE_STATUS.SQL_UPDATE_SUCCESS && _getClassToCallAfterMyModify() != null)
			for (Class c : _getClassToCallAfterMyModify()) newRecord(c, sql_connection).whenRefClassModify(this, INBaseRecordTypeModify.AFTER_DELETE);
		return status;
	}

	public String toJsonString() {
		return fields(getClass(), a -> a.json_Include().equals("1")).stream().map(f -> "\"" + f.getName() + "\":" + (get(f) instanceof Long v ? v
				: "\"" + String.valueOf(get(f)).replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t") + "\""))
				.collect(Collectors.joining(",", "{", "}"));
	}

	public void beforeRecordUpdate() { }
	public boolean _isRecordUserDependent() { return false; }
	public void whenRefClassModify(INBaseRecord recordRef, INBaseRecordTypeModify type) { }
	public List<Class> _getClassToCallAfterMyModify() { return null; }
}
