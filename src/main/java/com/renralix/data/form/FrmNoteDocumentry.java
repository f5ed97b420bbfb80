/*
 * A dialog that lists the Documentary records linked to the note shown in the note card. Records
 * are read through QDocumentary and updated through Documentary. The list is filtered on
 * Inc_Note's class name and the id held in the card_id_inc_note box. New records are created by
 * Inc_Note._getNewDocumentary. If init throws UnsupportedEncodingException, the constructor logs
 * it and the form stays partly built.
 */
package com.renralix.data.form;

import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;
import com.indoc.data.documentary.Documentary;
import com.indoc.data.documentary.QDocumentary;
import com.indoc.data.documentary.form.CardPanelDocumentary;
import com.renralix.data.Inc_Note;

import java.io.UnsupportedEncodingException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *LA FORM DELLE NOTE DOCUMENTARY ... 
 */
public class FrmNoteDocumentry extends INStandardDataForm
{	
    
    public FrmNoteDocumentry() 
    {
        try {
            init();
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(FrmNoteDocumentry.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    private void init() throws UnsupportedEncodingException 
    {
        this.setTitle("Documentary"); 
        this.setDimension(800, 650);      
        this.setDialogFrame(true);
            
        // Reads through QDocumentary, but the next line sends updates to the Documentary class.
        INDataSource data=new INDataSource(QDocumentary.class,"id_Documentary");
        data.setDataSourceClassNameForUpdate(Documentary.class);
        // The filter uses the framework's <eq> and <and> operators. @card_id_inc_note is the alias
        // of CardPanelNote's read-only id box, and the class name matches what _getNewDocumentary
        // stores.
        data.setSelectRecordCommand("callappcommand?command=getrecords::class="+QDocumentary.class.getCanonicalName()+"::incfilter=class_TableRef<eq>'"+Inc_Note.class.getCanonicalName()+"'<and>id_record_Ref<eq>'@card_id_inc_note' ");
        // New records come from the web-exposed method on Inc_Note, which receives the current
        // note id as id_Inc_Note.
        data.setNewRecordCommand(Inc_Note.class,"_getNewDocumentary","id_Inc_Note=@card_id_inc_note");
        INDBList lista=new INDBList("db_list_documentary", data, getCard_detail());
        lista.AddDBListColumn("Tipo Registrazione", "type_Registration", INDBListColumnType.TEXT);
        lista.AddDBListColumn("Titolo", "title", INDBListColumnType.TEXT);
        lista.AddDBListColumn("Data registrazione", "documentary_Date", INDBListColumnType.DATE);
            
        getCard_consultation().AddComponents(lista);
        
        INDataSource data_sourceScheda=new INDataSource(Documentary.class);
        getCard_detail().setDataSource(data_sourceScheda);
        
        // The documentary detail layout is filled by CardPanelDocumentary on the card bound to
        // Documentary.
        CardPanelDocumentary card=new CardPanelDocumentary(getCard_detail(), lista);
        card.init();
    } 
}
