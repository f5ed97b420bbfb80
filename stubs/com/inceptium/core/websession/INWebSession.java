// Stand-in for the host's class.
package com.inceptium.core.websession;

import com.inceptium.core.app.InceptiumApp;
import com.inceptium.core.classtodb.INFactoryRecords;
import com.inceptium.db.model.INBaseRecord;

import java.sql.Connection;

public class INWebSession {
	private final Connection cnn_sql;
	private final String userName;
	private InceptiumApp currentApp;

	public INWebSession(Connection cnn_sql, String userName) {
		this.cnn_sql = cnn_sql;
		this.userName = userName;
	}

	public Connection getCnn_sql() { return cnn_sql; }
	public String getUserName() { return userName; }
	public InceptiumApp getCurrentApp() { return currentApp; }
	public void setCurrentApp(InceptiumApp currentApp) { this.currentApp = currentApp; }

	public INBaseRecord getLastSoftUpdateRecord(Class c, String id) {
		INFactoryRecords factory = new INFactoryRecords(cnn_sql);
		factory.setCurrentSession(this);
		factory.loadFactoryResultSet("where " + INBaseRecord.keyOf(c) + "=?", "", "", c, id);
		INBaseRecord record = factory.nextINAbstractRecord();
		factory.closeResultSet();
		return record;
	}
}
