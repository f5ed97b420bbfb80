// Stand-in for the host's class.
package com.inceptium.core.httpparameter;

import java.util.*;

public class INHttpRequestParams {
	private final Map<String, String> values = new HashMap<>();

	public INHttpRequestParams(String query) {
		for (String pair : query.split("&")) {
			String[] nv = pair.split("=", 2);
			if (nv.length == 2) values.put(nv[0], nv[1]);
		}
	}

	public String getNoNullParamValue(String name) { return values.getOrDefault(name, ""); }
}
