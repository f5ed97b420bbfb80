// Stand-in for the host's class.
package com.inceptium.gui.desktop.db;

public class INDataSource {
	public final Class<?> recordClass;
	public final String key;
	public Class<?> classForUpdate, newRecordClass;
	public String selectCommand, newRecordMethod, newRecordParams;

	public INDataSource(Class<?> recordClass) { this(recordClass, ""); }

	public INDataSource(Class<?> recordClass, String key) {
		this.recordClass = recordClass;
		this.key = key;
	}

	public void setDataSourceClassNameForUpdate(Class<?> classForUpdate) { this.classForUpdate = classForUpdate; }
	public void setSelectRecordCommand(String selectCommand) { this.selectCommand = selectCommand; }

	public void setNewRecordCommand(Class<?> newRecordClass, String method, String params) {
		this.newRecordClass = newRecordClass;
		newRecordMethod = method;
		newRecordParams = params;
	}
}
