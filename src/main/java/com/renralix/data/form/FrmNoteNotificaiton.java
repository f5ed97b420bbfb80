/*
 * A dialog listing the INNotification reminders linked to a note. Its filter and new-record
 * command use @db_list_note, the list in FrmNote, instead of the detail card's id box. New
 * reminders are created by Inc_Note._getNewNotification. The consultation card shows the subject,
 * start date and status.
 */
package com.renralix.data.form;

import com.incalendar.data.form.CardPanelNotification;
import com.inceptium.core.scheduler.INNotification;
import com.inceptium.gui.desktop.db.INDataSource;
import com.inceptium.gui.desktop.dblist.INDBList;
import com.inceptium.gui.desktop.dblist.INDBListColumnType;
import com.inceptium.gui.desktop.form.data.INStandardDataForm;
import com.renralix.data.Inc_Note;

/**
 *LA FORM DEI PROMEMORIA DELLE NOTE ... 
 */
public class FrmNoteNotificaiton extends INStandardDataForm
{	
    
    public FrmNoteNotificaiton() 
    {
        initForm();
    }
    
    private void initForm()
    {
        this.setTitle("Promemoria"); 
        this.setDimension(800, 650);      
        this.setDialogFrame(true);
            
        INDataSource data=new INDataSource(INNotification.class,"id_INNotification");
        // class_TableRef is compared with Inc_Note's canonical name, the same value
        // _getNewNotification writes, so newly created reminders match this filter.
        data.setSelectRecordCommand("callappcommand?command=getrecords::class="+INNotification.class.getCanonicalName()+"::incfilter=class_TableRef<eq>'"+Inc_Note.class.getCanonicalName()+"'<and>id_record_Ref<eq>'@db_list_note' ");
        // The current note id comes from the db_list_note list and is sent as id_Inc_Note.
        data.setNewRecordCommand(Inc_Note.class,"_getNewNotification","id_Inc_Note=@db_list_note");
        INDBList lista=new INDBList("db_list_Event", data, getCard_detail());
        lista.AddDBListColumn("Oggetto", "object", INDBListColumnType.TEXT);
        lista.AddDBListColumn("Data inizio", "start_Date", INDBListColumnType.DATE);
        lista.AddDBListColumn("Stato", "status", INDBListColumnType.TEXT);
            
        getCard_consultation().AddComponents(lista);
        
        // CardPanelNotification receives the detail card and the list.
        CardPanelNotification card=new CardPanelNotification(getCard_detail(), lista);        
        
    } 
}
