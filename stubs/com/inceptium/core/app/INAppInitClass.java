// Stand-in for the host's interface.
package com.inceptium.core.app;

public interface INAppInitClass {
	void init();
	String[] getPackagePrefixToFindNewClass();
}
