/*
 * Defines a record subclass whose dependent-table lookup returns null rather than a list.
 */
package com.renralix.data;

import com.inceptium.db.model.INBaseRecord;

import java.util.List;

public class NoteEvolute extends INBaseRecord {
    public List<Class> _getClassDependentTable(){
        return null;
    }
}
