package nl.alronor.seedselector;

import javax.swing.JLabel;

/**
 * A question of the input pane with its explanation, shown as tooltip on the question.
 */
public class JLabelCombo {
    private JLabel label;

    JLabelCombo(String question, String explanation)
    {
        label = new JLabel(question);
        label.setToolTipText(explanation);
    }

    public JLabel getJLabel() {
        return label;
    }
}
