/*
 * Swing window where the user picks a starting pumpkin and the traits wanted in the offspring,
 * then sees the chosen pumpkin's details and any matching second pumpkins. The constructor lays
 * out three panes left to right: the question form, the "Pumpkin 1" pane and the "Pumpkin 2" pane.
 * It fills the first detail pane from the model straight away. Choosing a seed or pressing Submit
 * goes to the Controller, so setController has to be called before the user interacts. Submit
 * copies the form into the shared Model and runs the controller. setInputOptions and
 * setPumpkin2Details are public so they can redraw the form options and the result pane after the
 * model changes.
 */
package nl.alronor.seedselector;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class View extends JFrame{

    /**
     * Created per instance and marked transient because JFrame is Serializable and the logger
     * should not be serialised with the window.
     */
    protected transient final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Null until setController runs; the seed dropdown listeners and Submit dereference it.
     */
    Controller controller;
    Model model;

    //define the elements
    JComboBox seed1Dropdown;
    /**
     * The five trait dropdowns start empty and only receive their entries in setInputOptions.
     */
    private DisabledItemsComboBox colorDropdown;
    private DisabledItemsComboBox seedColorDropdown;
    private DisabledItemsComboBox leafColorDropdown;
    private DisabledItemsComboBox sizeDropdown;
    private DisabledItemsComboBox plantTypeDropdown;

    private JPanel mainPanel;
    private JPanel pumpkin1DetailPane;
    private JPanel pumpkin2DetailPane;

    /**
     * Filled in createInputPane in the same order as the grid rows: the seed question at index 0,
     * then color, seed color, leaf color, plant type and size.
     */
    private ArrayList<JLabelCombo> labels;

    View(Model model){

        super("ProSeed seed selection");
        logger.info("View started.");
        this.model = model;

        //disable resizing
        this.setResizable(false);

        //Create the content pane
        mainPanel = new JPanel();
        // LINE_AXIS places the children left to right: the input form, a 10 px gap, the Pumpkin 1
        // pane, another 10 px gap, then the Pumpkin 2 pane.
        mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.LINE_AXIS));
        // createInputPane must run first: it creates seed1Dropdown, which setPumpkin1Details reads
        // two lines later.
        mainPanel.add(createInputPane());
        mainPanel.add(Box.createRigidArea(new Dimension(10, 0)));
        createPumpkinDetailPanes();

        //now fill the detail panes
        setPumpkin1Details();

        setContentPane(mainPanel);

        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // pack sizes the frame to the panes' preferred sizes before it is shown; resizing is
        // disabled, so this size is final apart from later re-packs.
        this.pack();
        this.setVisible(true);
    }

    /**
     * Builds both result panes with centred titled borders and appends them after the input form,
     * so they keep that left-to-right position.
     */
    private void createPumpkinDetailPanes(){
        //Create the details section
        pumpkin1DetailPane = new JPanel(new BorderLayout(8, 0));
        pumpkin2DetailPane = new JPanel(new BorderLayout(8,0));
        Border blackLine = BorderFactory.createLineBorder(Color.black);
        TitledBorder titledBorder = BorderFactory.createTitledBorder(blackLine,
                "Pumpkin 1");
        titledBorder.setTitleJustification(TitledBorder.CENTER);
        TitledBorder titledBorder2 = BorderFactory.createTitledBorder(blackLine, "Pumpkin 2");
        titledBorder2.setTitleJustification(TitledBorder.CENTER);
        pumpkin1DetailPane.setBorder(titledBorder);
        pumpkin2DetailPane.setBorder(titledBorder2);

        // The widths are fixed here, 170 px for Pumpkin 1 and 300 px for Pumpkin 2, before any
        // content is added.
        pumpkin1DetailPane.setPreferredSize(new Dimension(170, pumpkin1DetailPane.getHeight()));
        pumpkin2DetailPane.setPreferredSize(new Dimension(300, pumpkin1DetailPane.getHeight()));

        mainPanel.add(pumpkin1DetailPane);
        mainPanel.add(Box.createRigidArea(new Dimension(10, 0)));
        mainPanel.add(pumpkin2DetailPane);
    }

    /**
     * Rebuilds the Pumpkin 1 pane from whatever seed1Dropdown currently shows. It runs from the
     * constructor and again on every seed selection.
     */
    private void setPumpkin1Details(){
        Pumpkin p = model.getPumpkinByName(seed1Dropdown.getSelectedItem().toString());

        // The model stores this plant type as "semiBush"; it is shown as "Semi bush", and
        // insertDataToModel maps the text back.
        String type = p.getPlantType().equals("semiBush") ? "Semi bush" : p.getPlantType();

        JPanel detailPane = new JPanel(new GridLayout(7, 2));
        detailPane.add(new JLabel("Name"));
        detailPane.add(new JLabel(p.getName(), SwingConstants.RIGHT));
        detailPane.add(new JLabel("Color"));
        detailPane.add(new JLabel(capitalize(p.getColor()), SwingConstants.RIGHT));
        detailPane.add(new JLabel("Seed color"));
        detailPane.add(new JLabel(capitalize(p.getSeedColor()), SwingConstants.RIGHT));
        detailPane.add(new JLabel("Leaf color"));
        detailPane.add(new JLabel(capitalize(p.getLeafColor()), SwingConstants.RIGHT));
        detailPane.add(new JLabel("Plant type"));
        detailPane.add(new JLabel(capitalize(type), SwingConstants.RIGHT) );
        detailPane.add(new JLabel("Size"));
        // The size is an int and is shown as is, for example 3, without capitalising.
        detailPane.add(new JLabel(""+p.getSize(), SwingConstants.RIGHT));

        // The pane is reused on every call, so the old grid must be removed first; otherwise each
        // selection would add another grid beside the old ones.
        pumpkin1DetailPane.removeAll();
        pumpkin1DetailPane.add(detailPane, BorderLayout.CENTER);
        this.pack();
    }

    /**
     * Refills the five trait dropdowns from the model's OptionList. Each option map pairs an
     * option name with a Boolean flag; both the option list and the renderer receive the
     * capitalised keys, so the names and flags line up.
     */
    public void setInputOptions(){
        //set the input buttons
        OptionList o = model.getOptions();
        // Keys are capitalised for display, for example "orange" becomes "Orange";
        // insertDataToModel lower-cases them again before storing.
        colorDropdown.setOptions(cap(o.getColorOptions()));
        seedColorDropdown.setOptions(cap(o.getSeedColorOptions()));
        leafColorDropdown.setOptions(cap(o.getLeafColorOptions()));
        plantTypeDropdown.setOptions(cap(o.getPlantTypeOptions()));
        sizeDropdown.setOptions(cap(o.getSizeOptions()));

        colorDropdown.setRenderer(new DisabledItemsRenderer( cap(o.getColorOptions()), o.getColorTooltip()));
        seedColorDropdown.setRenderer(new DisabledItemsRenderer(cap(o.getSeedColorOptions()), o.getSeedColorTooltip()));
        leafColorDropdown.setRenderer(new DisabledItemsRenderer(cap(o.getLeafColorOptions()), o.getLeafColorTooltip()));
        plantTypeDropdown.setRenderer(new DisabledItemsRenderer(cap(o.getPlantTypeOptions()), o.getPlantTypeTooltip()));
        sizeDropdown.setRenderer(new DisabledItemsRenderer(cap(o.getSizeOptions()), o.getSizeTooltip()));
    }

    /**
     * selection is the index to reselect in the rebuilt candidate dropdown; null keeps the
     * dropdown's default, its first entry.
     */
    public void setPumpkin2Details(Integer selection){
        PumpkinCandidateList candidates = model.getPumpkinCandidates();

        JPanel detailPane = new JPanel(new GridLayout(7, 2));
        //check if there are candidates
        //test if list is empty
        if (candidates.getList().size() == 0){
            detailPane = new JPanel();
            detailPane.add(new JLabel("<html>Sorry, there is no pumpkin<br/>" +
                    "in our database that<br>will give the desired results"));
            pumpkin2DetailPane.removeAll();
            pumpkin2DetailPane.add(detailPane, BorderLayout.CENTER);
            this.pack();
            return;
        }

        detailPane.add(new JLabel("Name"));
        PumpkinCandidate p;
        //if theres more than 1 pumpkin in the array, show a list to select a name
        //otherwise only name
        if (candidates.getList().size() > 1){
            JComboBox pumpkin2Dropdown = new JComboBox<>(model.getPumpkinCandidates().getNames().toArray());

            // The index is set before the listener is added, so setting it does not fire the
            // listener and restart this method.
            if (selection != null){
                pumpkin2Dropdown.setSelectedIndex(selection);
            }
            detailPane.add(pumpkin2Dropdown);
            // Each choice rebuilds the whole pane through a recursive call, passing the chosen
            // index so the new dropdown shows the same entry.
            pumpkin2Dropdown.addActionListener((e -> setPumpkin2Details(pumpkin2Dropdown.getSelectedIndex())));

            // The candidate is looked up by the displayed name, so the details always match the
            // visible selection.
            p = candidates.getCandidateByName(pumpkin2Dropdown.getSelectedItem().toString());
        } else {
            p = candidates.getList().get(0);
            detailPane.add(new JLabel(p.getName(), SwingConstants.RIGHT));
        }

        String type = p.getPlantType().equals("semiBush") ? "Semi bush" : p.getPlantType();
        detailPane.add(new JLabel("Color"));
        detailPane.add(new JLabel(capitalize(p.getColor()), SwingConstants.RIGHT));
        detailPane.add(new JLabel("Seed color"));
        detailPane.add(new JLabel(capitalize(p.getSeedColor()), SwingConstants.RIGHT));
        detailPane.add(new JLabel("Leaf color"));
        detailPane.add(new JLabel(capitalize(p.getLeafColor()), SwingConstants.RIGHT));
        detailPane.add(new JLabel("Plant Type"));
        detailPane.add(new JLabel(capitalize(type), SwingConstants.RIGHT));
        detailPane.add(new JLabel("Size"));
        detailPane.add(new JLabel(""+p.getSize(), SwingConstants.RIGHT));
        detailPane.add(new JLabel("<html> Remarks about<br>" +
                "resulting pumpkin</html>"));
        JLabel remarkLabel;
        // The literal remark "none" is shown as plain text. Any other remark is wrapped in red
        // HTML to flag it.
        if (p.getRemark().equals("none")){
            remarkLabel = new JLabel(p.getRemark(), SwingConstants.RIGHT);
        }  else {
            remarkLabel = new JLabel("<html> <font color=\"red\">"+p.getRemark()+"</font></html>", SwingConstants.RIGHT);
        }
        // The raw remark is also set as the tooltip, so the full text can be read on hover
        // whatever the label shows.
        remarkLabel.setToolTipText(p.getRemark());
        detailPane.add(remarkLabel);

        pumpkin2DetailPane.removeAll();
        pumpkin2DetailPane.add(detailPane, BorderLayout.CENTER);
        this.pack();
    }

    /**
     * Builds the question form: an intro text, a six-row grid of question labels and dropdowns,
     * and a Submit button. The seed dropdown lists every pumpkin name in model order.
     */
    private Container createInputPane(){

        ArrayList<String> pump1names = new ArrayList<>();
        for (Pumpkin p : model.getPumpkinList().getList()){
            pump1names.add(p.getName());
        }


        JPanel contentPane = new JPanel(new BorderLayout(5, 15));
        contentPane.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

        //Text on top of the Options
        String introText ="<html>The ProSeed seed selector can determine which pumpkin seed you should " +
                "use in your crossing for your desired output.<br/>" +
                "Simply answer the following questions and press 'Submit'! <br/>(for an explanation of the attributes," +
                " simply hover over the question) </html>";

        //create the labels
        labels = new ArrayList<>();
        // The second argument is the explanation the intro text tells the user to hover over the
        // question to see.
        labels.add(new JLabelCombo("Which pumpkin seed do you want to start out with?",
                "<html>In order to create a hybrid pumpkin, two parent pumpkins are required." +
                        " Select the first one and the program fill find the second!</html>"));
        labels.add(new JLabelCombo("What is the desired color of the pumpkin?",
                "<html>The fruit of a pumpkin plant (the actual pumpkin) " +
                        "can have 4 different colors: <br>Orange, Grey, Green or Pink</html>"));
        labels.add(new JLabelCombo("What is the desired seed color of the pumpkin?",
                "<html>The color of the seeds of a pumpkin are a good indicator of the germination power of the " +
                    "seeds of the pumpkin.<br>Brown seeds are less sensitive for fungi and have a longer shelf life" +
                    " compared to white seeds</html>"));
        labels.add(new JLabelCombo("What is the desired leaf color of the plant?",
                "<html>The leaf color does not effect the pumpkin production in any way. " +
                    "It is purely an aesthetic decision.<html>"));
        labels.add(new JLabelCombo("What is the desired plant type of the pumpkin?",
                "<html>The plant type determines the shape of the actual pumpkin plant. <br> " +
                    "-A ranking plant has many vines which can reach a length of upto 6 meters. <br> " +
                    "-A bush plant has no vines. All leafs sprout from the same origin.<br> " +
                    "-A semi-bush has one large vine from which all leafs sprout.</html>"));
        labels.add(new JLabelCombo("What is the desired size of the pumpkin-fruit?",
                "<html> The size of the pumpkin-fruit does not necessarily determine the yield of the plant and is indicated by " +
                        "the average weight of all fruits.<br>" +
                        "A small fruit-size means that the plant can produce a large amount of smaller pumpkins. " +
                        "A large fruit-size means that the plant will produce a few massive pumpkins.<br> " +
                        "size 1: <0.5 kg <br> " +
                        "size 2: 0.5-0.8 kg <br> " +
                        "size 3: 0.8-1.5 kg <br> " +
                        "size 4: 1.5-2.5 kg <br> " +
                        "size 5: >2.5 kg </html>"));

        //add the intro text
        JLabel intro = new JLabel(introText, SwingConstants.CENTER);
        contentPane.add(intro, BorderLayout.NORTH);

        //Create grid with options
        JPanel grid = new JPanel(new GridLayout(6, 2));

        //add the labels and their comboboxes to the inputpanel
        grid.add(labels.get(0).getJLabel());
        seed1Dropdown = new JComboBox<>(pump1names.toArray());
        // Two listeners run on each seed change: one redraws the Pumpkin 1 pane and one asks the
        // controller to work out options for the newly selected pumpkin.
        seed1Dropdown.addActionListener((e -> setPumpkin1Details()));
        seed1Dropdown.addActionListener((e -> controller.determineOptions(model.getPumpkinByName(seed1Dropdown.getSelectedItem().toString()))));
        grid.add(seed1Dropdown);

        grid.add(labels.get(1).getJLabel());
        // Assigning inside add keeps each field pointing to the same combobox that sits in the
        // grid.
        grid.add(colorDropdown = new DisabledItemsComboBox());

        grid.add(labels.get(2).getJLabel());
        grid.add(seedColorDropdown = new DisabledItemsComboBox());

        grid.add(labels.get(3).getJLabel());
        grid.add(leafColorDropdown = new DisabledItemsComboBox());

        grid.add(labels.get(4).getJLabel());
        grid.add(plantTypeDropdown = new DisabledItemsComboBox());

        grid.add(labels.get(5).getJLabel());
        grid.add(sizeDropdown = new DisabledItemsComboBox());

        contentPane.add(grid, BorderLayout.CENTER);

        //add the submit button
        JButton submitButton = new JButton("Submit");
        submitButton.addActionListener((e -> insertDataToModel()));
        contentPane.add(submitButton, BorderLayout.SOUTH);

        return contentPane;
    }

    /**
     * Copies the form into the model, then starts the controller. Model state is set first because
     * execute works on it.
     */
    private void insertDataToModel(){

        //find pumpkin in array
        Pumpkin p = model.getPumpkinByName(seed1Dropdown.getSelectedItem().toString());
        // An unknown name only logs and prints a message; the model's existing pumpkin 1 is left
        // as it was, and the rest of the method still runs.
        if(p != null){
            model.setPumpkin1(new Pumpkin1(p));
        }else{
            logger.debug("No pumpkin found by this name!! ");
            System.out.println("No pumpkin found by this name!! ");
        }

        //set the desired pumpkin
        model.getPumpkinDesired().setColor(colorDropdown.getSelectedItem().toString().toLowerCase());
        model.getPumpkinDesired().setSeedColor(seedColorDropdown.getSelectedItem().toString().toLowerCase());
        model.getPumpkinDesired().setLeafColor(leafColorDropdown.getSelectedItem().toString().toLowerCase());
        // The size text must parse as an integer, for example "3" becomes 3; any other text makes
        // parseInt throw a NumberFormatException.
        model.getPumpkinDesired().setSize(Integer.parseInt(sizeDropdown.getSelectedItem().toString()));
        String type = plantTypeDropdown.getSelectedItem().toString().toLowerCase();
        // Reverses the display mapping: "Semi bush", lower-cased to "semi bush", is stored as
        // "semiBush" to match the model's spelling.
        if (type.equals("semi bush")) type="semiBush";
        model.getPumpkinDesired().setPlantType(type);

        //make sure the candidatelist and pumpkin2 are resetted
        model.getPumpkinCandidates().setList(new ArrayList<>());
        model.setPumpkin2(new Pumpkin2());

        //start the program
        controller.execute();
    }


    /**
     * Must be called once after the constructor. It also determines options for the seed selected
     * at startup, so the form options are set up before any user action.
     */
    public void setController(Controller controller){
        this.controller = controller;
        this.controller.determineOptions(model.getPumpkinByName(seed1Dropdown.getSelectedItem().toString()));
    }


    //convert the given map to an map with capitalised keys
    private Map<String, Boolean> cap(Map<String, Boolean> options){
        Iterator it = options.entrySet().iterator();
        Map<String,Boolean> output = new LinkedHashMap<>();

        while(it.hasNext()){
            Map.Entry pair = (Map.Entry)it.next();
            output.put(capitalize((String) pair.getKey()), (Boolean) pair.getValue());
        }

        return output;
    }

    //capitalize the first character of the given string
    private String capitalize(String s){
        return s.substring(0,1).toUpperCase() + s.substring(1);
    }
}
