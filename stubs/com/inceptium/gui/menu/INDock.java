// Stand-in for the host's class.
package com.inceptium.gui.menu;

import java.util.*;

public class INDock {
	public final List<INMenu> menus = new ArrayList<>();

	public void addDockMenu(INMenu menu) { menus.add(menu); }
}
