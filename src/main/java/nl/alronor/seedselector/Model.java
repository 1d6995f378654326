/*
 * Holds the shared state the Controller feeds to the rule engine. At construction it reads the
 * pumpkin database from the expertData.csv resource and creates empty pumpkin 1, pumpkin 2 and
 * desired pumpkin objects, an empty candidate list and a default OptionList. Controller fetches
 * these objects by getter and inserts them as facts when a session starts, so a setter that swaps
 * an object affects only sessions started afterwards.
 */
package nl.alronor.seedselector;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Scanner;

public class Model {
    private PumpkinList pumpkinList;
    private Pumpkin1 pumpkin1;
    private Pumpkin2 pumpkin2;
    private PumpkinDesired pumpkinDesired;
    private PumpkinCandidateList pumpkinCandidates;
    private OptionList options;

    public Model(){
        pumpkinList = readPumpkinFromCSV();
        pumpkin1 = new Pumpkin1();
        pumpkin2 = new Pumpkin2();
        pumpkinDesired = new PumpkinDesired();
        pumpkinCandidates = new PumpkinCandidateList( new ArrayList<>());
        options = new OptionList();
    }


    public Pumpkin1 getPumpkin1() {
        return pumpkin1;
    }

    public void setPumpkin1(Pumpkin1 pumpkin1) {
        this.pumpkin1 = pumpkin1;
    }

    public Pumpkin2 getPumpkin2() {
        return pumpkin2;
    }

    public void setPumpkin2(Pumpkin2 pumpkin2) {
        this.pumpkin2 = pumpkin2;
    }

    public PumpkinDesired getPumpkinDesired() {
        return pumpkinDesired;
    }

    public void setPumpkinDesired(PumpkinDesired pumpkinDesired) {
        this.pumpkinDesired = pumpkinDesired;
    }

    public PumpkinList getPumpkinList() {
        return pumpkinList;
    }

    private PumpkinList readPumpkinFromCSV()
    {
        ArrayList<Pumpkin> list = new ArrayList<>();
        String csv = "expertData.csv";
        Scanner scanner = null;
        // The file is loaded from the classpath through the class loader, not from the working
        // directory.
        Reader in = new InputStreamReader(getClass().getClassLoader().getResourceAsStream(csv));
        scanner = new Scanner(in);
        // Skips the header row.
        scanner.nextLine();
        while(scanner.hasNextLine()){
            String line = scanner.nextLine();
            // Columns are name;color;size;seedColor;leafColor;plantType; a row such as
            // "X;orange;3;brown;green;bush" gives a size-3 pumpkin with plant type bush. The size
            // column must parse as an int.
            String[] values = line.split(";");
            Pumpkin p = new Pumpkin();
            p.setName(values[0]);
            p.setColor(values[1]);
            p.setSize(Integer.parseInt(values[2]));
            p.setSeedColor(values[3]);
            p.setLeafColor(values[4]);
            p.setPlantType(values[5]);
            list.add(p);
        }
        scanner.close();
        // Also assigns the field, which the constructor then assigns again from the return value.
        pumpkinList = new PumpkinList(list);
        return pumpkinList;
    }

    /**
     * Linear scan returning the first pumpkin whose name is exactly equal (case-sensitive), or
     * null when none is.
     */
    public Pumpkin getPumpkinByName(String name){
        for (Pumpkin p:pumpkinList.getList()) {
            if(p.getName().equals(name))
                {
                    return p;
                }
        }
        return null;
    }

    public PumpkinCandidateList getPumpkinCandidates() {
        return pumpkinCandidates;
    }

    public void setPumpkinCandidates(PumpkinCandidateList pumpkinCandidates) {
        this.pumpkinCandidates = pumpkinCandidates;
    }

    public OptionList getOptions() {
        return options;
    }

    public void setOptions(OptionList options) {
        this.options = options;
    }
}
