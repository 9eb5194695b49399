/*
 * Builds a context menu with a header and two items and reports whether a chosen item is the first
 * one. CREA adds the items with ids 1 and 2, and Eventi tests the id it receives against them.
 */
package io.belnonor._tools;

import android.content.Context;
import android.view.ContextMenu;
import android.view.MenuItem;

public class cls_ToolCreaMenuContext {
    //menu contestuale
    public void CREA(ContextMenu menu) {
        menu.setHeaderTitle("ASCII MENU");
        menu.add(0, 1, 1, "Copia");
        menu.add(0, 2, 2, "Cancel");
    }
    public boolean Eventi(MenuItem item, String Copia, Context context) {
        boolean ok = false;
        // Returns true only for item id 1; id 2 and any other id give false.
        switch (item.getItemId()) {
            case 1:
               ok=true;
                break;
        }
        return ok;
    }

}
