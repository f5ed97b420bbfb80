// Stand-in for the host's class.
package com.inceptium.gui.desktop.base;

import com.inceptium.gui.desktop.dataentry.*;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;

import java.util.*;

public class INComponentGroup {
	public final Map<String, Object> components = new LinkedHashMap<>();

	public void setDataSource(INDataSource dataSource) { }
	public void AddComponents(INDBList list) { components.put(list.name, list); }

	public INDataEntryBox AddNewDataEntryBox(String label, String field, int col, int row, INDataEntryBoxType... type) {
		return (INDataEntryBox) AddNewDataBox(INDataEntryBox.class, label, field, col, row);
	}

	public Object AddNewDataBox(Class<?> boxClass, String label, String field, int col, int row) {
		INDataEntryBox box = (INDataEntryBox) AddNewComponentInGrid(boxClass, field, col, row);
		box.label = label;
		return box;
	}

	public Object AddNewComponentInGrid(Class<?> componentClass, String name, int col, int row) {
		try {
			components.put(name, componentClass.getDeclaredConstructor().newInstance());
			return components.get(name);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public INComponentGroup _getPanelFromPosition(int col, int row) { return this; }
	public void setComponentDirection(INComponentDirection direction) { }
}
