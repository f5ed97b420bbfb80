// Stand-in for the host's enum.
package com.inceptium.gui.desktop.dblist;

public enum INDBListColumnType { TEXT, DATE }
