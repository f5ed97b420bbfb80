// Stand-in for the host's class: an action that opens a form.
package com.inceptium.gui.action.event;

public record INActionEvt_ShowComponent(Class<?> component) {
}
