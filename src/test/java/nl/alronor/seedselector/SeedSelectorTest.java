/*
 * Exercises the seed selector through its Swing window, with a fresh Model, View and Controller
 * joined in start and the window disposed in close after each test. Tests act as a user does:
 * choose selects a dropdown entry by index, and submit picks a seed and the answers in question
 * order and then clicks Submit. They read what is shown by walking the component tree with find,
 * narrowed by pane to a titled section and by texts to its label texts. Assertions then check the
 * model's pumpkin list, option flags, tooltips and candidates.
 */
package nl.alronor.seedselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.border.TitledBorder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SeedSelectorTest {
    private Model model;
    private View view;

    @Before
    public void start()
    {
        // Joined as Main joins them.
        model = new Model();
        view = new View(model);
        view.setController(new Controller(model, view));
    }

    @After
    public void close()
    {
        // Disposing the frame keeps a window from one test from staying open into the next.
        view.dispose();
    }

    @Test
    public void startShowsTheFirstSeedAndFollowsTheChoice()
    {
        // The model starts with sixteen pumpkins, and the window opens on the first seed, Goliath,
        // shown in the Pumpkin 1 pane.
        assertEquals(16, model.getPumpkinList().getList().size());
        assertTrue(view.isVisible());
        assertEquals("ProSeed seed selection", view.getTitle());
        assertTrue(texts(pane("Pumpkin 1")).contains("Goliath"));

        // Choosing Pink Lady replaces the Pumpkin 1 labels, so its name and plant type appear and
        // Goliath is gone.
        choose(view.seed1Dropdown, "Pink Lady");
        List<String> shown = texts(pane("Pumpkin 1"));
        assertTrue(shown.contains("Pink Lady"));
        assertTrue(shown.contains("Semi bush"));
        assertFalse(shown.contains("Goliath"));
    }

    @Test
    public void disabledEntryKeepsTheSelection()
    {
        // A true flag disables an entry, so A is greyed and setOptions selects B, the first entry
        // with a false flag.
        Map<String, Boolean> options = new LinkedHashMap<>();
        options.put("A", true);
        options.put("B", false);
        options.put("C", false);
        DisabledItemsComboBox box = new DisabledItemsComboBox();
        box.setOptions(options);
        assertEquals("B", box.getSelectedItem());
        // Index 0 is disabled and refused, leaving B selected; index 2 is enabled and moves the
        // selection to C.
        box.setSelectedIndex(0);
        assertEquals("B", box.getSelectedItem());
        box.setSelectedIndex(2);
        assertEquals("C", box.getSelectedItem());
    }

    @Test
    public void determineOptionsDisablesTheUnreachable()
    {
        // A seed of dominant values reaches its own values and the recessive ones.
        assertEquals("OptionList:"
                + "\ncolorOptions={orange=false, grey=true, green=true, pink=false}"
                + "\nSeedColorOptions={brown=false, white=true}"
                + "\nLeafColorOptions={green=false, yellow=true}"
                + "\nPlantTypeOptions={rank=false, bush=true, semi bush=false}"
                + "\nsizeOptions={1=true, 2=true, 3=false, 4=false, 5=false}", model.getOptions().toString());
        // Each disabled value carries a tooltip that gives the reason, keyed by the lowercase
        // value.
        assertEquals("A cross with orange can not give grey", model.getOptions().getColorTooltip().get("grey"));
        // The color dropdown accepts only the entries flagged false, orange and pink, whose items
        // are capitalized.
        assertEquals("[Orange, Pink]", enabled(combos().get(0)).toString());

        // A seed of recessive values reaches every value; size only within 1..5.
        choose(view.seed1Dropdown, "Pink Lady");
        // With Pink Lady every trait value is reachable, while sizes 1 and 5 stay flagged true.
        assertEquals("OptionList:"
                + "\ncolorOptions={orange=false, grey=false, green=false, pink=false}"
                + "\nSeedColorOptions={brown=false, white=false}"
                + "\nLeafColorOptions={green=false, yellow=false}"
                + "\nPlantTypeOptions={rank=false, bush=false, semi bush=false}"
                + "\nsizeOptions={1=true, 2=false, 3=false, 4=false, 5=true}", model.getOptions().toString());
    }

    @Test
    public void submitFindsTheExactMatches()
    {
        // Harvest with orange, brown, green, bush and size 3 gives exact matches, so pumpkin 2 is
        // a match and each remark is none.
        submit("Harvest", "Orange", "Brown", "Green", "Bush", "3");
        assertTrue(model.getPumpkin2().isMatch());
        List<String> names = model.getPumpkinCandidates().getNames();
        Collections.sort(names);
        assertEquals("[Harvest, Pink Lady]", names.toString());
        for (PumpkinCandidate candidate : model.getPumpkinCandidates().getList()) {
            assertEquals("none", candidate.getRemark());
        }
        // Several candidates are offered in a dropdown.
        assertEquals(1, find(pane("Pumpkin 2"), JComboBox.class).size());
    }

    @Test
    public void submitFallsBackToLeafColor()
    {
        // No exact match exists for grey, so the one candidate, Silver, comes with a remark on its
        // differing leaf color.
        submit("Pink Lady", "Grey", "Brown", "Green", "Semi bush", "3");
        assertFalse(model.getPumpkin2().isMatch());
        assertEquals("[Silver]", model.getPumpkinCandidates().getNames().toString());
        assertEquals("The leaves will be yellow instead of green",
                model.getPumpkinCandidates().getList().get(0).getRemark());
    }

    @Test
    public void submitWithoutMatchLeavesNoCandidates()
    {
        // With no candidate at all, pumpkin 2 is still finished and the pane's first label is the
        // apology.
        submit("Pink Lady", "Green", "White", "Yellow", "Bush", "3");
        assertTrue(model.getPumpkin2().isFinished());
        assertTrue(model.getPumpkinCandidates().getList().isEmpty());
        assertTrue(texts(pane("Pumpkin 2")).get(0).contains("Sorry, there is no pumpkin"));

        // A size that no second parent gives (2 x 1 - 3 < 1) leaves pumpkin 2 unfinished.
        model.getPumpkinDesired().setSize(1);
        // A fresh Pumpkin2 and a direct execute call rerun the search on the changed desired size
        // without the Submit button.
        model.setPumpkin2(new Pumpkin2());
        view.controller.execute();
        assertFalse(model.getPumpkin2().isFinished());
        assertTrue(model.getPumpkinCandidates().getList().isEmpty());
    }

    // Chooses the seed and the answers as a user does, then presses Submit.
    private void submit(String seed, String... answers)
    {
        choose(view.seed1Dropdown, seed);
        List<DisabledItemsComboBox> combos = combos();
        for (int i = 0; i < answers.length; i++) {
            choose(combos.get(i), answers[i]);
        }
        // find also reaches buttons nested inside other components, so the button is chosen by its
        // Submit text.
        for (JButton button : find(view.getContentPane(), JButton.class)) {
            if ("Submit".equals(button.getText())) {
                button.doClick();
            }
        }
    }

    // Selects by index, as the dropdown's popup does, so a greyed entry is refused.
    private static void choose(JComboBox box, String item)
    {
        // The matching index is selected as the popup would; a disabled entry is refused and keeps
        // the old selection.
        for (int i = 0; i < box.getItemCount(); i++) {
            if (box.getItemAt(i).equals(item)) {
                box.setSelectedIndex(i);
            }
        }
        // Fails the test when the entry was refused or is not in the list.
        assertEquals(item, box.getSelectedItem());
    }

    private static List<String> enabled(DisabledItemsComboBox box)
    {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < box.getItemCount(); i++) {
            // Only an enabled index stays selected, so the list holds the enabled entries; the box
            // is left on the last enabled one.
            box.setSelectedIndex(i);
            if (box.getSelectedIndex() == i) {
                items.add((String) box.getItemAt(i));
            }
        }
        return items;
    }

    // The option dropdowns in the order of the questions: color, seed color, leaf color, plant type, size.
    private List<DisabledItemsComboBox> combos()
    {
        // The order comes from find's depth-first walk, which follows the order in which
        // components were added.
        return find(view.getContentPane(), DisabledItemsComboBox.class);
    }

    private Container pane(String title)
    {
        for (JComponent c : find(view.getContentPane(), JComponent.class)) {
            // The first titled component in depth-first order wins; without one the test fails
            // with an AssertionError.
            if (c.getBorder() instanceof TitledBorder && ((TitledBorder) c.getBorder()).getTitle().equals(title)) {
                return c;
            }
        }
        throw new AssertionError("No pane " + title);
    }

    private static List<String> texts(Container pane)
    {
        List<String> texts = new ArrayList<>();
        // Labels nested at any depth inside the pane are included, in depth-first order.
        for (JLabel label : find(pane, JLabel.class)) {
            texts.add(label.getText());
        }
        return texts;
    }

    /**
     * Each component is added before its own descendants, since the check comes before the
     * recursive call into every Container.
     */
    private static <T> List<T> find(Container parent, Class<T> type)
    {
        List<T> found = new ArrayList<>();
        for (Component c : parent.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                found.addAll(find((Container) c, type));
            }
        }
        return found;
    }
}
