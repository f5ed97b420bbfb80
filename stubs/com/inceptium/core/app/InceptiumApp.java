// Stand-in for the host's class.
package com.inceptium.core.app;

import com.inceptium.core.task.INTask;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.menu.*;

public abstract class InceptiumApp {
	public abstract void load(INTask task, INWebSession web_session);
	public abstract void close(INTask task);
	public abstract INDock getWebIncDock(INWebSession web_session);
	public abstract INDock getMobileIncDock(INWebSession web_session);
	public abstract INMenu_Factory getWebIncMenuFactory();
}
