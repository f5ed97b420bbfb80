// Stand-in for the host's class.
package com.inceptium.core.classtodb;

import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.INBaseRecord;

import java.sql.*;
import java.util.*;

public class INFactoryRecords {
	private final Connection cnn;
	private INWebSession session;
	private Iterator<INBaseRecord> records = Collections.emptyIterator();

	public INFactoryRecords(Connection cnn) { this.cnn = cnn; }

	public void setCurrentSession(INWebSession session) { this.session = session; }
	public INBaseRecord nextINAbstractRecord() { return records.hasNext() ? records.next() : null; }
	public void closeResultSet() { }

	/** Never a soft-deleted row; of a user-dependent class, only the user's rows and those shared with him. */
	public void loadFactoryResultSet(String where, String unused1, String unused2, Class recordClass, Object... values) {
		INBaseRecord record = INBaseRecord.newRecord(recordClass, cnn);
		List<Object> params = new ArrayList<>(List.of(values));
		String mine = "";
		if (session != null && record._isRecordUserDependent()) {
			mine = " AND (userWhoWrites=? OR CONCAT(':', shareWith) LIKE ?)";
			params.addAll(List.of(session.getUserName(), "%:" + session.getUserName() + ":%"));
		}
		try (PreparedStatement ps = cnn.prepareStatement("SELECT * FROM (SELECT * FROM " + record._createTable() + " " + where + ") WHERE deletedSoft=0" + mine)) {
			for (int i = 0; i < params.size(); i++) ps.setObject(i + 1, params.get(i));
			ResultSet rs = ps.executeQuery();
			List<INBaseRecord> list = new ArrayList<>();
			while (rs.next()) {
				INBaseRecord row = INBaseRecord.newRecord(recordClass, cnn);
				row._loadFromResultSet(rs);
				row.setWeb_Session(session);
				list.add(row);
			}
			records = list.iterator();
		} catch (Exception e) {
			System.err.println(e);
		}
	}
}
