/*
 * Adds a note-management entry to the web dock of an Inceptium application. load keeps the session
 * and marks the task as ended. getWebIncDock first binds the shared menu factory to the requesting
 * session, then builds the dock. The dock is built only on the first call and the same one is
 * returned after that. No mobile dock is offered.
 */
package com.renralix;

import com.inceptium.core.app.InceptiumApp;
import com.inceptium.core.task.INTASK_STATUS;
import com.inceptium.core.task.INTask;
import com.inceptium.core.websession.INWebSession;
import com.inceptium.gui.action.event.INActionEvt_ShowComponent;
import com.inceptium.gui.menu.INDock;
import com.inceptium.gui.menu.INMenu;
import com.inceptium.gui.menu.INMenu_Factory;
import com.renralix.data.form.FrmNote;

public class InceptiumNote extends InceptiumApp{
    private INDock webDock=null;
    private INMenu_Factory factoryMenu=new INMenu_Factory();
    private INWebSession web_session;
    
    @Override
    public void load(INTask task,INWebSession web_session) {
        this.web_session = web_session;
        task.setCurrentStatus(INTASK_STATUS.TASK_END);

    }

    
    private void createWebDock()
    {
        // Lazy, one-time build: after the first call, later sessions get the same dock and menus
        // and nothing is rebuilt.
        if(webDock!=null) return;
        
        webDock=new INDock();
        
        INMenu note=factoryMenu.createNewMenu("Note", 80);
        
        INMenu showNote=factoryMenu.createNewMenu("Gestisci", 80);
        // Choosing "Gestisci" opens FrmNote, the note list and detail form.
        showNote.setActionEvent(new INActionEvt_ShowComponent(FrmNote.class));
        note.addChildren(showNote);
        
        webDock.addDockMenu(note);
    }
    
    @Override
    public void close(INTask task) {
        
    }

    @Override
    public INDock getWebIncDock(INWebSession web_session) {
        // The session is set on the factory before createWebDock runs, so the menus built on the
        // first call come from a factory that already has a session.
        this.factoryMenu.setWeb_session(web_session);
        createWebDock();
        return webDock;
    }

    @Override
    public INDock getMobileIncDock(INWebSession web_session) {
       return null;
    }
    
    @Override
    public INMenu_Factory getWebIncMenuFactory(){
        return factoryMenu;
    }
    
    
}
