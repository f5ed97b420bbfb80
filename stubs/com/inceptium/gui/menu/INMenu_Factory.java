// Stand-in for the host's class.
package com.inceptium.gui.menu;

import com.inceptium.core.websession.INWebSession;

public class INMenu_Factory {
	public INMenu createNewMenu(String name, int width) { return new INMenu(name); }
	public void setWeb_session(INWebSession web_session) { }
}
