/*
 * Pumpkin in the second slot, adding a second value for color, seed color, leaf color and plant
 * type beside the inherited ones. Controller.execute checks its isFinished and isMatch flags after
 * the rules run, to decide whether to fire the "find" group and how to print candidates. toString
 * and toHTMLString show both values of each trait side by side.
 */
package nl.alronor.seedselector;

public class Pumpkin2 extends Pumpkin {

    /**
     * The second values start null, and stay null after the copy constructor.
     */
    private String color2;
    private String seedColor2;
    private String leafColor2;
    private String plantType2;
    private boolean foundMatch;

    // Constructors
    Pumpkin2(Pumpkin p)
    {
        // Copies the six inherited traits only; both flags stay false.
        this.setName(p.getName());
        this.setColor(p.getColor());
        this.setSize(p.getSize());
        this.setSeedColor(p.getSeedColor());
        this.setLeafColor(p.getLeafColor());
        this.setPlantType(p.getPlantType());
    }

    Pumpkin2() {}


    // Getters and Setters of Pumpkin2 object
    public String getColor2() {
        return color2;
    }

    public void setColor2(String color2) {
        this.color2 = color2;
    }

    public String getSeedColor2() {
        return seedColor2;
    }

    public void setSeedColor2(String seedColor2) {
        this.seedColor2 = seedColor2;
    }

    public String getLeafColor2() {
        return leafColor2;
    }

    public void setLeafColor2(String leafColor2) {
        this.leafColor2 = leafColor2;
    }

    public String getPlantType2() {
        return plantType2;
    }

    public void setPlantType2(String plantType2) {
        this.plantType2 = plantType2;
    }

    @Override
    public void print(){
        System.out.println(this.toString());
    }

    /**
     * Unset second values print as "null"; like Pumpkin.toString, this leaves out isMatch.
     */
    @Override
    public String toString() {
        return "Pumpkin2{" +
                "\nname=\t\t" + this.getName() + '\n' +
                "color=\t\t" + this.getColor() + '\n' +
                "color2=\t\t" + color2 + '\n' +
                "leafColor=\t" + this.getLeafColor() + '\n' +
                "leafColor2=\t" + leafColor2 + '\n' +
                "seedColor=\t" + this.getSeedColor() + '\n' +
                "seedColor2=\t" + seedColor2 + '\n' +
                "plantType=\t" + this.getPlantType() + '\n' +
                "plantType2=\t" + plantType2 + '\n' +
                "size=\t\t" + this.getSize() + '\n' +
                "isFinished=\t" + this.isFinished() + '\n' +
                '}';
    }

    /**
     * Returns a fragment of fields separated by &emsp; and <br/>. Swing renders it as HTML only
     * when it is wrapped in an <html> tag.
     */
    public String toHTMLString(){
        // Unset second values appear as the text null in the fragment.
        return "name=&emsp;" + this.getName() + "<br/>" +
                "color=&emsp;" + this.getColor() +"<br/>"+
                "color2=&emsp;" + color2 + "<br/>"+
                "leafColor=&emsp;" + this.getLeafColor() + "<br/>"+
                "leafColor2=&emsp;" + leafColor2 + "<br/>"+
                "seedColor=&emsp;" + this.getSeedColor() + "<br/>"+
                "seedColor2=&emsp;" + seedColor2 + "<br/>"+
                "plantType=&emsp;" + this.getPlantType() + "<br/>"+
                "plantType2=&emsp;" + plantType2 +"<br/>"+
                "size=&emsp;" + this.getSize() + "<br/>"+
                "isFinished=&emsp;" + this.isFinished() + "<br/>";
    }
}
