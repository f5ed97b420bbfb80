// Stand-in for the host's class.
package com.inceptium.gui.desktop.button;

public class INButton {
	public String text;
	public Object action;

	public void setText(String text) { this.text = text; }
	public void setActionEvent(Object action) { this.action = action; }
	public void setBackgroundColor(String color) { }
}
