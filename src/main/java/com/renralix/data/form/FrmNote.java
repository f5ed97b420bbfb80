/*
 * Main note form. Its consultation card lists Inc_Note records keyed by id_Inc_Note. Its detail
 * card is bound to Inc_Note and filled by CardPanelNote. The whole layout is built in the
 * constructor.
 */
package com.renralix.data.form;

import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;
import com.renralix.data.Inc_Note;

public class FrmNote extends INStandardDataForm
{	
    
        public FrmNote() {
        init();
    }
    
    private void init()
    {
        this.setTitle("Inceptium Note");
            //impostiamo la dimensione ... 
            this.setDimension(1000, 750);      
            
            INDataSource data=new INDataSource(Inc_Note.class,"id_Inc_Note");
            
            // The list is named db_list_note, and FrmNoteNotificaiton refers to it as
            // @db_list_note in its commands. It is linked to the detail card.
            INDBList lista=new INDBList("db_list_note", data, getCard_detail());
            lista.AddDBListColumn("Titolo", "title", INDBListColumnType.TEXT);
            lista.AddDBListColumn("Data registrazione", "note_Date", INDBListColumnType.DATE);
            lista.AddDBListColumn("Riferimento", "description_record_Ref", INDBListColumnType.TEXT);
            // Shows userWhoWrites, a field bound by name that is not declared in Inc_Note itself.
            lista.AddDBListColumn("Proprietario", "userWhoWrites", INDBListColumnType.TEXT);
            
            
            getCard_consultation().AddComponents(lista);
            
            // The detail card's own data source, created without a key column unlike the list's.
            INDataSource data_sourceScheda=new INDataSource(Inc_Note.class);
            
            getCard_detail().setDataSource(data_sourceScheda);
            
            // init has to run after the detail data source is set, because it adds the bound
            // fields to that card.
            CardPanelNote card=new CardPanelNote(getCard_detail(), lista);
            card.init();
    } 
}
