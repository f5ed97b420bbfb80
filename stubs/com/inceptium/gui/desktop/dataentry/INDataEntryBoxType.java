// Stand-in for the host's enum.
package com.inceptium.gui.desktop.dataentry;

public enum INDataEntryBoxType { DATE }
