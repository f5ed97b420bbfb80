// Stand-in for the calendar app's class.
package com.incalendar.data.form;

import com.inceptium.gui.desktop.base.INComponentGroup;
import com.inceptium.gui.desktop.dblist.INDBList;

public class CardPanelNotification {
	public CardPanelNotification(INComponentGroup card, INDBList list) {
	}
}
