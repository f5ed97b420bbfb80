// Stand-in for the host's enum.
package com.inceptium.gui.desktop.base;

public enum INComponentDirection { RIGHT }
