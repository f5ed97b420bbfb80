// Stand-in for the host's class.
package com.inceptium.gui.desktop.dblist;

import com.inceptium.gui.desktop.base.INComponentGroup;
import com.inceptium.gui.desktop.db.INDataSource;

import java.util.*;

public class INDBList {
	public final String name;
	public final INDataSource data;
	public final List<String> columns = new ArrayList<>();

	public INDBList(String name, INDataSource data, INComponentGroup card) {
		this.name = name;
		this.data = data;
	}

	public void AddDBListColumn(String label, String field, INDBListColumnType type) { columns.add(label + ":" + field); }
}
