// Stand-in for the host's class.
package com.inceptium.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class INJSonUtility {
	public static INJSonUtility getNewInstance() { return new INJSonUtility(); }
	public String getDateFromTimeStamp(long time) { return new SimpleDateFormat("dd/MM/yyyy").format(new Date(time)); }
}
