// Stand-in for the host's class: an action that saves the card's record once confirmed.
package com.inceptium.gui.action.event;

public record INActionEvt_UpdateDB(Class<?> recordClass, boolean confirm, String confirmText) {
}
