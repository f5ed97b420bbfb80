// Stand-in for the host's class.
package com.inceptium.gui.menu;

import java.util.*;

public class INMenu {
	public final String name;
	public final List<INMenu> children = new ArrayList<>();
	public Object action;

	public INMenu(String name) { this.name = name; }

	public void setActionEvent(Object action) { this.action = action; }
	public void addChildren(INMenu menu) { children.add(menu); }
}
