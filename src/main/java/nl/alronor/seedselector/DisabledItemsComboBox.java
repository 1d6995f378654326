/*
 * Combo box built from a name-to-Boolean map, where true marks an item that is shown but cannot be
 * chosen. setOptions rebuilds the items and the disabled list together, and setSelectedIndex
 * ignores indexes that point at disabled items.
 */
package nl.alronor.seedselector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JComboBox;

public class DisabledItemsComboBox extends JComboBox
{
    // Store the disabled items
    private ArrayList<String> disabledItems;
    /**
     * Item names in the order they were added, so an index maps back to a name for the disabled
     * check.
     */
    private ArrayList<String> options;

    public DisabledItemsComboBox()
    {
        super();
        this.disabledItems = new ArrayList<>();
        this.options = new ArrayList<>();
    }

    @Override
    public void setSelectedIndex(int index) {
        if (!this.disabledItems.contains(this.options.get(index))) {
            super.setSelectedIndex(index);
        }
    }

    public void setOptions(Map listOptions)
    {
        Map.Entry defaultSelection = null;
        this.disabledItems = new ArrayList<>();
        this.options = new ArrayList<>();
        this.removeAllItems();
        Iterator it = listOptions.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry) it.next();
            if(defaultSelection==null && !(Boolean)pair.getValue()){
                defaultSelection = pair;
            }
            this.options.add((String)pair.getKey());
            super.addItem(pair.getKey());
            if((Boolean)pair.getValue()){
                disabledItems.add((String)pair.getKey());
            }
        }
        // Selects the first entry whose value was false, calling super directly to skip the
        // disabled check; for example {orange=true, grey=false} selects index 1.
        super.setSelectedIndex(this.options.indexOf(defaultSelection.getKey()));
    }

}
