/*
 * A persisted note record whose annotated fields are saved and included in JSON. A note can point
 * at another record by that record's canonical class name and primary key. Two web-exposed methods
 * create a Documentary or an INNotification linked to a note and return the new record as JSON, or
 * a status name if something fails. When a referenced record is deleted from a user session,
 * whenRefClassModify soft-deletes the notes that point at it. _getClassToCallAfterMyModify names
 * the record classes tied to changes of a note.
 */
package com.renralix.data;

import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.core.classtodb.INFactoryRecords;
import com.inceptium.core.classtodb.SQL_EXECUTE_STATUS;
import com.inceptium.core.httpparameter.INHttpRequestParams;
import com.inceptium.core.scheduler.INNotification;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.db.model.INBaseRecord;
import com.inceptium.db.model.INBaseRecordTypeModify;
import com.inceptium.util.INJSonUtility;
import com.indoc.data.documentary.Documentary;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class Inc_Note extends INBaseRecord
{
	@INAnnClass(save="1",type=2,json_Include = "1")
	private String id_Inc_Note="";
	
	@INAnnClass(save="1",type=2,size=256,json_Include = "1")
	private String title="";
	
	@INAnnClass(save="1",type=6,json_Include = "1")
	private String description_b64="";
	
	@INAnnClass(save="1",type=1,json_Include = "1")
	private long note_Date=0;
        
        /**
         *se è valorizzato vuol dire che siamo in presenza di una nota ... di un altro oggetto
         */
	@INAnnClass(save="1",type=2,size=256,json_Include = "1")
	private String class_TableRef="";
	
	/**
	 * Read together with class_TableRef: whenRefClassModify matches notes on both fields,
	 * comparing this one with the referenced record's _getPrimaryKeyID.
	 */
	@INAnnClass(save="1",type=2,size=256,json_Include = "1")
	private String id_record_Ref="";
        
	@INAnnClass(save="1",type=6,json_Include = "1")
	private String description_record_Ref="";
        
	@INAnnClass(save="1",type=2,size=500,json_Include = "1")
	private String show_command_ref="";
        
    /**
     * @return the show_command_ref
     */
    public String getShow_command_ref() {          
        return show_command_ref;
    }

    /**
     * @param show_command_ref the show_command_ref to set
     */
    public void setShow_command_ref(String show_command_ref) {                     
        this.show_command_ref = show_command_ref;
    }
	    
        /**
         * @return the description_record_Ref
         */
        public String getDescription_record_Ref() {
        return description_record_Ref;
    }

        /**
         * @param description_record_Ref the description_record_Ref to set
         */
        public void setDescription_record_Ref(String description_record_Ref) {
        this.description_record_Ref = description_record_Ref;
    }
	
	public String getId_Inc_Note() {
		return id_Inc_Note;
	}
	
	public void setId_Inc_Note(String id_Inc_Note) {
		this.id_Inc_Note = id_Inc_Note;
	}
	
	public long getNote_Date() {
		return note_Date;
	}
	
	public void setNote_Date(long note_Date) {
		this.note_Date = note_Date;
	}
	
	public String getTitle() {
		return title;
	}
	
	public void setTitle(String title) {	
		this.title = title;
	}
	
	public String getDescription_b64()
	{
		return description_b64;
	}
	
	public void setDescription_b64(String description) 
	{
            this.description_b64 = description;
        }

	public String getClass_TableRef() {
		return class_TableRef;
	}
	
	public void setClass_TableRef(String class_TableRef) {
		this.class_TableRef = class_TableRef;
	}

	public String getId_record_Ref()
	{
		return id_record_Ref;
	}
	
	public void setId_record_Ref(String id_record_Ref) 
	{
		this.id_record_Ref = id_record_Ref;
	}

	@INAnnClass(exposeOnWeb = true)
	public String _getNewDocumentary(INHttpRequestParams param,INWebSession session) throws UnsupportedEncodingException
        {
                // Reads the note id sent by the form. FrmNoteDocumentry sends it as
                // id_Inc_Note=@card_id_inc_note.
                String st_cust=param.getNoNullParamValue("id_Inc_Note");
                Documentary newlink=new Documentary();
                
		// Single quotes are removed before the id is stored as the reference, so an id "a'b" is
		// saved as "ab".
		newlink.setId_record_Ref(st_cust.replaceAll("'",""));
		// This class name is the exact value FrmNoteDocumentry filters class_TableRef on, so the
		// new link shows up in that list.
		newlink.setClass_TableRef(Inc_Note.class.getCanonicalName());
                newlink.setDocumentary_Date(System.currentTimeMillis());
		newlink.setSql_connection(session.getCnn_sql());
		newlink.setWeb_Session(session);
		
		SQL_EXECUTE_STATUS status=newlink.addToDB();
		
		// On failure the caller gets the status name as plain text instead of JSON, so it has to
		// tell the two apart.
		if(status!=SQL_EXECUTE_STATUS.SQL_UPDATE_SUCCESS)
		{
			return status.toString();
		}
                
                // The key is read back from the connection's last insert right after addToDB, so
                // the returned JSON carries the generated id_Documentary.
                newlink.setId_Documentary(newlink._getLastInsertIDInConnection());
                return newlink.toJsonString();
		
	}
        
        @INAnnClass(exposeOnWeb = true)
	public String _getNewNotification(INHttpRequestParams param,INWebSession session) throws UnsupportedEncodingException
        {
                String st_cust=param.getNoNullParamValue("id_Inc_Note");
                // The note is looked up with the id as sent, quotes included. Only the stored
                // reference below has its quotes removed.
                Inc_Note note=(Inc_Note)session.getLastSoftUpdateRecord(Inc_Note.class, st_cust);
                if(note!=null)
                {
                    INNotification note_notification=new INNotification();
                    
                    note_notification.setWeb_Session(session);
                    // Records the class of the app that is current in the session.
                    note_notification.setClass_AppRef(session.getCurrentApp().getClass().getCanonicalName());
                    note_notification.setId_record_Ref(st_cust.replaceAll("'",""));
                    note_notification.setClass_TableRef(Inc_Note.class.getCanonicalName());
                    // The detail text has the form "title - reference description - formatted note
                    // date". For example, title "Call" and reference "Customer" give "Call -
                    // Customer - " followed by the date.
                    note_notification.setRecord_ref_detail(note.getTitle()+" - "+note.getDescription_record_Ref()+" - "+INJSonUtility.getNewInstance().getDateFromTimeStamp(note.getNote_Date()));
                    note_notification.setSql_connection(session.getCnn_sql());
                    SQL_EXECUTE_STATUS status=note_notification.addToDB();

                    if(status!=SQL_EXECUTE_STATUS.SQL_UPDATE_SUCCESS)
                    {
                            return status.toString();
                    }

                    // As in _getNewDocumentary, the generated key is read from the same connection
                    // right after the insert so it is included in the returned JSON.
                    note_notification.setId_INNotification(note_notification._getLastInsertIDInConnection());                
                    return note_notification.toJsonString();
                }
                else
                    return SQL_EXECUTE_STATUS.SQL_RECORD_NOT_FOUND.toString();
		
	}

        @Override
    public void beforeRecordUpdate() 
    {
        
    }

    @Override
    public boolean _isRecordUserDependent() 
    {
        return true; 
    }

    public List<Class> _getClassDependentTable()
    {
        return null;
    }

    /**
     * Only AFTER_DELETE is handled. Every other modification type falls through the switch and
     * does nothing.
     */
    public void whenRefClassModify(INBaseRecord recordRef, INBaseRecordTypeModify type)
    {
        switch(type)
        {
            case AFTER_DELETE:
               if(recordRef.getWeb_Session()!=null) //solo se l'eliminazione arriva da una sessione utente: elimina (soft) le note collegate
                {
                    INFactoryRecords factor=new INFactoryRecords(recordRef.getSql_connection());
                    
                    factor.setCurrentSession(recordRef.getWeb_Session());
                    // Builds the where clause by concatenating the deleted record's canonical
                    // class name and primary key into the quoted SQL text.
                    factor.loadFactoryResultSet("where class_TableRef='"+recordRef.getClass().getCanonicalName()+"' and id_record_Ref='"+recordRef._getPrimaryKeyID()+"'","","", Inc_Note.class);
                    
                    Inc_Note not=(Inc_Note)factor.nextINAbstractRecord();
                    // Walks the result set until nextINAbstractRecord returns null. Each note gets
                    // the deleting session before its soft delete.
                    while(not!=null)
                    {
                        not.setWeb_Session(recordRef.getWeb_Session());
                        not.deleteRecordSoft();
                        not=(Inc_Note)factor.nextINAbstractRecord();                        
                    }
                    
                    // The result set is closed only after every matching note has been handled.
                    factor.closeResultSet();
                }        
            break;
        }
    }

    public List<Class> _getClassToCallAfterMyModify()
    {
       // A new list is built on every call, holding INNotification and then Documentary, the two
       // record types that the web-exposed methods link to notes.
       List<Class> lista=new ArrayList<>();
       lista.add(INNotification.class);
       lista.add(Documentary.class);
       
       return lista;
    }
    
}
