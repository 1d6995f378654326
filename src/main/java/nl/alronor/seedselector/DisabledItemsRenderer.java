package nl.alronor.seedselector;

import java.awt.Component;
import java.util.Map;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Draws the items whose flag is true greyed out, and shows for every item the tooltip text that
 * OptionList holds for it. The options are keyed by the capitalized item, the tooltips by
 * OptionList's lowercase key.
 */
public class DisabledItemsRenderer extends DefaultListCellRenderer {
    private Map<String, Boolean> options;
    private Map tooltip;

    DisabledItemsRenderer(Map<String, Boolean> options, Map tooltip)
    {
        this.options = options;
        this.tooltip = tooltip;
    }

    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index,
                                                  boolean isSelected, boolean cellHasFocus)
    {
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        setEnabled(!Boolean.TRUE.equals(options.get(value)));
        setToolTipText((String) tooltip.get(String.valueOf(value).toLowerCase()));
        return this;
    }
}
