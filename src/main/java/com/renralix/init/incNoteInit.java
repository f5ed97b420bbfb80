/*
 * App init class with an empty init step that reports com.renralix as its only class-search
 * prefix.
 */
package com.renralix.init;

import com.inceptium.core.app.INAppInitClass;

public class incNoteInit implements INAppInitClass {

    @Override
    public void init() {

    }

    @Override
    public String[] getPackagePrefixToFindNewClass() {
        return new String[]{ "com.renralix" };
    }

}
