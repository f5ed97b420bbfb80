// Stand-in for the host's class.
package com.inceptium.gui.desktop.dataentry;

public class INDataEntryBox {
	public String label;

	public void setEditableBox(boolean editable) { }
	public void setAliasName(String alias) { }
	public void setGrow(int grow) { }
	public void setDataCalculateOnLostFocus(boolean calculate) { }
}
