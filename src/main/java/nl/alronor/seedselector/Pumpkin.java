/*
 * Plain trait record for a pumpkin: name, color, leaf color, seed color, plant type and integer
 * size, plus isFinished and isMatch flags. Each CSV database row becomes a Pumpkin, and Pumpkin1,
 * Pumpkin2 and PumpkinDesired extend it for the roles the rule sessions use.
 */
package nl.alronor.seedselector;

public class Pumpkin {
    private String name;
    private String color;
    private String leafColor;
    private String seedColor;
    private String plantType;
    private int size;
    private boolean isFinished;
    private boolean isMatch;

    /**
     * Package-private, so instances are created within this package; fields start as null, 0 or
     * false.
     */
    Pumpkin(){}

    /**
     * Copies all eight fields, both flags included; the strings are shared as immutable
     * references.
     */
    public Pumpkin(Pumpkin p) {
        this.name = p.name;
        this.color = p.color;
        this.leafColor = p.leafColor;
        this.seedColor = p.seedColor;
        this.plantType = p.plantType;
        this.size = p.size;
        this.isFinished = p.isFinished;
        this.isMatch = p.isMatch;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSeedColor() {
        return seedColor;
    }

    public void setSeedColor(String seedColor) {
        this.seedColor = seedColor;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getLeafColor() {
        return leafColor;
    }

    public void setLeafColor(String leafColor) {
        this.leafColor = leafColor;
    }

    public String getPlantType() {
        return plantType;
    }

    public void setPlantType(String plantType) {
        this.plantType = plantType;
    }

    public boolean isFinished() {
        return isFinished;
    }

    public void setFinished(boolean finished) {
        this.isFinished = finished;
    }

    public void print(){
        System.out.println(this.toString());
    }

    public boolean isMatch() {
        return isMatch;
    }

    public void setMatch(boolean match) {
        isMatch = match;
    }

    /**
     * Lists every field except isMatch, one per line, with tabs for alignment.
     */
    @Override
    public String toString() {
        return "Pumpkin{" +
                "\nname=\t\t" + name + '\n' +
                "color=\t\t" + color + '\n' +
                "leafColor=\t" + leafColor + '\n' +
                "seedColor=\t" + seedColor + '\n' +
                "plantType=\t" + plantType + '\n' +
                "size=\t\t" + size + '\n' +
                "isFinished=\t" + isFinished + '\n' +
                '}';
    }
}
