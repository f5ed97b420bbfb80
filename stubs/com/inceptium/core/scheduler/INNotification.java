// Stand-in for the host's class.
package com.inceptium.core.scheduler;

import com.inceptium.core.classtodb.INAnnClass;
import com.inceptium.db.model.INBaseRecord;

public class INNotification extends INBaseRecord {
	@INAnnClass(save = "1", json_Include = "1")
	private String id_INNotification = "", class_AppRef = "", class_TableRef = "", id_record_Ref = "", record_ref_detail = "", object = "";
	@INAnnClass(save = "1", type = 1, json_Include = "1")
	private long start_Date = 0;
	@INAnnClass(save = "1", json_Include = "1")
	private String status = "";

	public void setId_INNotification(String id_INNotification) { this.id_INNotification = id_INNotification; }
	public void setClass_AppRef(String class_AppRef) { this.class_AppRef = class_AppRef; }
	public void setClass_TableRef(String class_TableRef) { this.class_TableRef = class_TableRef; }
	public void setId_record_Ref(String id_record_Ref) { this.id_record_Ref = id_record_Ref; }
	public void setRecord_ref_detail(String record_ref_detail) { this.record_ref_detail = record_ref_detail; }
}
