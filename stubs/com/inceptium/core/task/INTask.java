// Stand-in for the host's class.
package com.inceptium.core.task;

public class INTask {
	private INTASK_STATUS currentStatus;

	public INTASK_STATUS getCurrentStatus() { return currentStatus; }
	public void setCurrentStatus(INTASK_STATUS currentStatus) { this.currentStatus = currentStatus; }
}
