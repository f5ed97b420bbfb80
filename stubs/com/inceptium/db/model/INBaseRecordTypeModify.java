// Stand-in for the host's enum.
package com.inceptium.db.model;

public enum INBaseRecordTypeModify { AFTER_DELETE }
