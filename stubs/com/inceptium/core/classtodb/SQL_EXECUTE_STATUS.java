// Stand-in for the host's enum.
package com.inceptium.core.classtodb;

public enum SQL_EXECUTE_STATUS { SQL_UPDATE_SUCCESS, SQL_RECORD_NOT_FOUND, SQL_ERROR }
