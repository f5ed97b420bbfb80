// Stand-in for the host's class.
package com.inceptium.gui.desktop.form.data;

import com.inceptium.gui.desktop.base.INComponentGroup;

public class INStandardDataForm {
	public String title, size;
	public boolean dialog;
	private final INComponentGroup card_consultation = new INComponentGroup(), card_detail = new INComponentGroup();

	public void setTitle(String title) { this.title = title; }
	public void setDialogFrame(boolean dialog) { this.dialog = dialog; }
	public INComponentGroup getCard_consultation() { return card_consultation; }
	public INComponentGroup getCard_detail() { return card_detail; }
	public void setDimension(int width, int height) { size = width + "x" + height; }
}
