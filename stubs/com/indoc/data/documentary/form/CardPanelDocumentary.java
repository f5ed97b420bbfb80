// Stand-in for the documents app's class.
package com.indoc.data.documentary.form;

import com.inceptium.gui.desktop.base.INComponentGroup;
import com.inceptium.gui.desktop.dataentry.INDataEntryBoxType;
import com.inceptium.gui.desktop.dblist.INDBList;

public class CardPanelDocumentary {
	private final INComponentGroup card;

	public CardPanelDocumentary(INComponentGroup card, INDBList list) { this.card = card; }

	public void init() {
		card.AddNewDataEntryBox("Titolo", "title", 0, 0);
		card.AddNewDataEntryBox("Tipo Registrazione", "type_Registration", 0, 1);
		card.AddNewDataEntryBox("Data registrazione", "documentary_Date", 0, 2, INDataEntryBoxType.DATE);
	}
}
