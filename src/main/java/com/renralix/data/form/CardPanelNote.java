/*
 * Lays out the detail card of the note form on a grid, in rows 0 to 5. The fields are bound by
 * name to Inc_Note properties. The read-only id box is given the alias card_id_inc_note, and
 * FrmNoteDocumentry uses that alias in its commands as @card_id_inc_note. The constructor only
 * stores the card group and the list, so nothing appears until init is called. The last row holds
 * buttons to open the linked documents, open the reminders, and save.
 */
package com.renralix.data.form;

import com.inceptium.gui.action.event.INActionEvt_ShowComponent;
import com.inceptium.gui.action.event.INActionEvt_UpdateDB;
import com.inceptium.gui.desktop.base.INComponentDirection;
import com.inceptium.gui.desktop.base.INComponentGroup;
import com.inceptium.gui.desktop.button.INButton;
import com.inceptium.gui.desktop.dataentry.INDataEntryBox;
import com.inceptium.gui.desktop.dataentry.INDataEntryBoxType;
import com.inceptium.gui.desktop.dataentry.INTextEdit;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.renralix.data.Inc_Note;

/**
 *LA SCHEDA INNOTE
 */
public class CardPanelNote
{
    /**
     * The grid container that init fills. It is supplied by the owning form.
     */
    INComponentGroup cartDetail;
    INDBList dblist_associato;
    INDataEntryBox id_Inc_Note;
        
    public CardPanelNote(INComponentGroup cartDetail,INDBList dblist_associato)
    {
        this.cartDetail=cartDetail;
        this.dblist_associato=dblist_associato;
    }

        public void init() 
	{            
            // The id box sits at column 0, row 0. It is made read-only and aliased so other forms
            // can refer to the current note's id.
            id_Inc_Note=cartDetail.AddNewDataEntryBox("Riferimento", "id_Inc_Note", 0, 0);
            id_Inc_Note.setEditableBox(false);
            id_Inc_Note.setAliasName("card_id_inc_note");
            
            // Shares row 0 with the id box.
            cartDetail.AddNewDataEntryBox("Riferimento", "description_record_Ref", 0, 0);
            
            // Date box in row 1, next to the title.
            cartDetail.AddNewDataEntryBox("Data Registrazione", "note_Date", 0, 1,INDataEntryBoxType.DATE);
            
            INDataEntryBox titolo=cartDetail.AddNewDataEntryBox("Titolo", "title", 0, 1);
            titolo.setGrow(3);
            // Takes three grow units of its row and triggers data calculation when focus is lost.
            titolo.setDataCalculateOnLostFocus(true);
            
            // The description uses a text-edit component instead of a single-line entry box.
            cartDetail.AddNewDataBox(INTextEdit.class,"Descrizione", "description_b64", 0, 2);
            
            cartDetail.AddNewDataEntryBox("Condividi Lettura Con (es: admin:pippo:)", "shareWith", 0, 3);
            // This box and the next share row 4.
            cartDetail.AddNewDataEntryBox("Consenti Modifica a:", "shareUserUpdate", 0, 4);
            cartDetail.AddNewDataEntryBox("Consenti Elimina a:", "shareUserDelete", 0, 4);
            
            
            // The three buttons below are all placed in the same cell, column 0 and row 5.
            INButton bt_altri_Doc=(INButton)cartDetail.AddNewComponentInGrid(INButton.class, "bt_altri_doc_note", 0, 5 );
            bt_altri_Doc.setText("Altri Documenti");
            bt_altri_Doc.setBackgroundColor("#85c997");
            bt_altri_Doc.setActionEvent(new INActionEvt_ShowComponent(FrmNoteDocumentry.class));
            
            INButton bt_promemoria=(INButton)cartDetail.AddNewComponentInGrid(INButton.class, "bt_prom", 0, 5 );
            bt_promemoria.setBackgroundColor("#85c997");
            bt_promemoria.setText("Promemoria");
            bt_promemoria.setActionEvent(new INActionEvt_ShowComponent(FrmNoteNotificaiton.class));
            
            INButton bt_salva=(INButton)cartDetail.AddNewComponentInGrid(INButton.class, "brt_salva", 0, 5 );
            bt_salva.setText("Salva");           
            // Saving asks for confirmation ("Salvo i dati?") before writing the Inc_Note record.
            bt_salva.setActionEvent(new INActionEvt_UpdateDB(Inc_Note.class, true, "Salvo i dati?"));
            
            // Makes the button cell lay out its contents to the right.
            cartDetail._getPanelFromPosition(0,5).setComponentDirection(INComponentDirection.RIGHT);
	}

    
    
    
    
}
