// Stand-in for the host's enum.
package com.inceptium.core.task;

public enum INTASK_STATUS { TASK_END }
